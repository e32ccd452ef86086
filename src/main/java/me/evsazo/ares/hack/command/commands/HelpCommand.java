package me.evsazo.ares.hack.command.commands;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import me.evsazo.ares.hack.command.CommandManager;
import me.evsazo.ares.hack.command.Command;
import me.evsazo.ares.hack.command.CommandBase;
import me.evsazo.ares.utils.client.ChatUtil;

@Command(name = "help", aliases = { "h", "?" }, description = "Returns a list of commands")
public class HelpCommand extends CommandBase {
    // Decrypted once when the class loads, and a failed entry is null. Index 3 is the syntax, 0
    // and 1 are the single-command label and message, 2 starts the full list, and 4 follows each
    // command name.
    public static final String[] helpMessages = { decryptBlowfish("EKieo", "0ubck8gaci+nlWpKic2n8A=="), decryptPbeDes("rbckmqAfeghCAQ", "G8PgFdI16D4="), decryptBlowfish("XFrXdfCEcsH", "M1ovvPsi63M/KHc3C18I8A=="), decryptPbeDes("kVnMroHV", "7zYwlypUSjQ="), decryptAes("cMBAAGBHv", "MBpbsuZtBHN6PQk/ohU3kw==") };

    @Override
    public String getSyntax() {
        return helpMessages[3];
    }

    @Override
    public boolean execute(List<String> args) {
        // Exactly one argument that names a known command shows only that command's syntax. An
        // unknown name falls through to the full list.
        if(args.size() == 1) {
            CommandBase c = CommandManager.getCommand(args.get(0));
            if(c != null) {
                ChatUtil.sendLabeledMessage(helpMessages[0] + c.getSyntax(), helpMessages[1]);
                return true;
            }
        }
        StringBuilder response = new StringBuilder(helpMessages[2]);
        // helpMessages[4] is added after every name, including the last one.
        commandManager.getCommands().forEach(c -> response.append(c.getName()).append(helpMessages[4]));
        ChatUtil.sendMessage(response.toString());
        // Always returns true, whatever the arguments.
        return true;
    }

    // Decryption method for PBEWithMD5AndDES
    public static String decryptPbeDes(String password, String encryptedText) {
        // This class has its own copy of the salt and iteration count. They must match the values
        // its strings were encrypted with.
        int iterations = 19;
        byte[] salt = {(byte) 0xA9, (byte) 0x9B, (byte) 0xC8, 0x32, 0x56, 0x35, (byte) 0xE3, 0x03};
        try {
            // Create PBEKeySpec and SecretKey
            KeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterations);
            SecretKey secretKey = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);

            // Create PBEParameterSpec and Cipher
            AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt, iterations);
            Cipher cipher = Cipher.getInstance(secretKey.getAlgorithm());

            // Initialize Cipher for Decryption
            cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);

            // Perform Decryption
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encryptedText));

            // Convert decrypted bytes to string
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decryption method for AES
    public static String decryptAes(String password, String obfuscatedData) {
        try {
            // Generate MD5 hash of the password
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The 16-byte MD5 digest is used as the key, 128 bits for AES.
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
            // The same 16-byte digest is the Blowfish key. Blowfish accepts keys of this length.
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
