package me.evsazo.ares.hack.command.commands;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.evsazo.ares.hack.command.Command;
import me.evsazo.ares.hack.command.CommandBase;
import me.evsazo.ares.utils.client.ChatUtil;
import me.evsazo.clantags.api.ClanTags;

/**
 * Allows you to change the prefix of the client
 *
 * @see me.evsazo.ares.hack.command.CommandBase
 */
@Command(name = "prefix", aliases = { "p", "pre" }, description = "Changes the command prefix", args = "new prefix")
public class PrefixCommand extends CommandBase {
    // Two entries, a label and message pair. They are sent only when the new prefix is not exactly
    // one character long.
    public static final String[] prefixMessages = { decryptAes("DSTKxGj", "EmSP3tSod2w8H9WcjIZFPIK+IIZneJzhpKP0AA+n+JFNWc21wCiGzs+x1ggZBAqH"), decryptBlowfish("dOLwemAGhCM", "DDG5pa5XJ0s=") };

    @Override
    public boolean execute(List<String> args) {
        if(args.size() == 1) {
            // The prefix must be exactly one character. An empty or longer argument sends the
            // message and returns false.
            if(args.get(0).length() == 1) {
                prefixSetting.setValue(args.get(0));
                // prefixSetting and ClanTags.PREFIX are set together so both hold the same prefix.
                // Updating only one leaves them different.
                ClanTags.PREFIX = args.get(0);
                return true;
            }else ChatUtil.sendLabeledMessage(prefixMessages[0], prefixMessages[1]);
        }
        // A wrong argument count returns false without sending any message.
        return false;
    }

    // Decryption method for AES
    public static String decryptAes(String password, String obfuscatedData) {
        try {
            // Generate MD5 hash of the password
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The 16-byte MD5 digest is used as a 128-bit AES key. The stored text must use the
            // provider's default AES transformation.
            byte[] digestOfPassword = md.digest(password.getBytes(StandardCharsets.UTF_8));

            // Initialize Cipher for AES decryption
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestOfPassword, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            // Decode Base64 data and perform decryption
            byte[] encryptedData = Base64.getDecoder().decode(obfuscatedData);
            byte[] decryptedBytes = cipher.doFinal(encryptedData);

            // Convert decrypted bytes to string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decryption method for Blowfish
    public static String decryptBlowfish(String password, String obfuscatedData) {
        try {
            // Generate MD5 hash of the password
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestOfPassword = md.digest(password.getBytes(StandardCharsets.UTF_8));

            // Initialize Cipher for Blowfish decryption
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestOfPassword, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            // Decode Base64 data and perform decryption
            byte[] encryptedData = Base64.getDecoder().decode(obfuscatedData);
            byte[] decryptedBytes = cipher.doFinal(encryptedData);

            // Convert decrypted bytes to string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
