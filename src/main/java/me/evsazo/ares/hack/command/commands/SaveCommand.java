package me.evsazo.ares.hack.command.commands;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.evsazo.ares.hack.command.Command;
import me.evsazo.ares.hack.command.CommandBase;
import me.evsazo.ares.setting.ConfigManager;
import me.evsazo.ares.utils.client.ChatUtil;

@Command(name = "save", description = "Saves a config to a file", args = "config name")
public class SaveCommand extends CommandBase {
    /**
     * Entries 0 and 1 wrap the config name to form the file path. Entries 2 and 3 are the success
     * pair, and 4 and 5 are the failure pair. A failed decryption leaves null in its slot.
     */
    public static final String[] saveMessages = { decryptBlowfish("GajaKX", "dSGqceDECt0ycfBWlDFYLg=="), decryptAes("fwBAd", "9S8rretdhD5mKV4ccS4OgA=="), decryptAes("mmInTePniLD", "KGgrqt9MireqIBb2PTH4brxlM9kLJ4a086hBPATIjOQ="), decryptAes("LaTWPlpmVYI", "lpu0dbNqHL1k58ACU9mRJQ=="), decryptBlowfish("ZCpTnAGIFNo", "ZRl8YZoisG7c8v3+JNBWquoy3NwzTZds"), decryptBlowfish("QEFgBLhW", "/CM46gZsPM8=") };

    @Override
    public boolean execute(List<String> args) {
        if(args.size() == 1) {
            try {
                // The path is built as saveMessages[0] + name + saveMessages[1], so for the name
                // "pvp" the argument sits between the two parts.
                ConfigManager.saveConfig(new File(saveMessages[0] + args.get(0) + saveMessages[1]));
                ChatUtil.sendLabeledMessage(saveMessages[2], saveMessages[3]);
                return true;
            } catch(IOException e) {
                ChatUtil.sendLabeledMessage(saveMessages[4], saveMessages[5]);
            }
        }
        // Returns false for a wrong argument count or a failed save.
        return false;
    }

    // Decryption method for AES
    public static String decryptAes(String password, String obfuscatedData) {
        try {
            // Generate MD5 hash of the password
            MessageDigest md = MessageDigest.getInstance("MD5");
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
            // The 16-byte MD5 digest is the Blowfish key. The stored text must use the provider's
            // default Blowfish transformation.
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
