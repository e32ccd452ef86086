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

import me.evsazo.ares.hack.command.Command;
import me.evsazo.ares.hack.command.CommandBase;
import me.evsazo.ares.utils.client.ChatUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityDonkey;

@Command(name = "vanish", aliases = { "v" }, description = "Allows you to dismount an entity without the server knowing", args = "vanish/remount")
public class VanishCommand extends CommandBase {
    public EntityDonkey donkey;
    // Holds the entity taken by the vanish step so remount can re-add it. Null means nothing is
    // vanished now.
    public Entity vanishedEntity = null;
    // Decrypted once when the class loads, and a failed entry becomes null. Entries 0 and 5 are
    // the sub-command words matched in execute. The others are label and message pairs passed to
    // sendLabeledMessage.
    public static final String[] vanishMessages = { decryptAes("BWMaQlMJh", "ttfcAJyJDdnPeheR7IDt1w=="), decryptAes("pROZJGpPcRb", "XzdWHXrINuYk6voC4n+dsQ1OsxM5pgJ3sTipUa/KCic="), decryptPbeDes("NiGYZEJVcJVzt", "d3OMy6XaKUo="), decryptAes("YJMDKA", "oe1/aHRZNOsQJo3JrNYbww8yLPmAfa58IG8Cbi8FIqs="), decryptAes("TsHIkfVZt", "vM1Pr2KswH7obEoszovGqw=="), decryptPbeDes("VEgROoSl", "0PjDtLhlsT41OzQFJze3vg=="), decryptAes("YxJanIOpvXbB", "3amS61k23yF/YQfYWq8WkdEGeIsQraibEHLpdyIoL30="), decryptAes("jkxnRLu", "7mCPPQ7UBBoq6sdyBC7y7Q=="), decryptPbeDes("YBYUR", "m6/GaxVDSCwWPrFt8fLkBAuOjAM1gm7O1vMUSPTT4H4="), decryptBlowfish("jvBOJDlhRmGl", "L0RfygAaMow=") };

    public VanishCommand() {
        donkey = null;
    }

    @Override
    public boolean execute(List<String> args) {
        if(args.size() == 1) {
            if(args.get(0).equals(vanishMessages[0])) {
                // Remount without an earlier vanish only sends a message, and still returns true.
                if(vanishedEntity == null) {
                    ChatUtil.sendLabeledMessage(vanishMessages[1], vanishMessages[2]);
                    return true;
                }
                // vanishedEntity is cleared after a remount, so the entity is re-added only once.
                vanishedEntity.field_70128_L = false;
                mc.field_71441_e.func_72838_d(vanishedEntity);
                mc.field_71439_g.func_184220_m(vanishedEntity);
                vanishedEntity = null;
                ChatUtil.sendLabeledMessage(vanishMessages[3], vanishMessages[4]);
                return true;
            }else if(args.get(0).equals(vanishMessages[5])) {
                // Vanish needs the player to be riding. Otherwise it sends a message pair and
                // still returns true.
                if(mc.field_71439_g.func_184187_bx() != null) {
                    // The ridden entity is stored before func_184210_p runs, so this same
                    // reference goes to func_72900_e and is kept for remount.
                    vanishedEntity = mc.field_71439_g.func_184187_bx();
                    mc.field_71439_g.func_184210_p();
                    mc.field_71441_e.func_72900_e(vanishedEntity);
                    ChatUtil.sendLabeledMessage(vanishMessages[6], vanishMessages[7]);
                }else ChatUtil.sendLabeledMessage(vanishMessages[8], vanishMessages[9]);
                return true;
            }
        }
        // Returns false for any argument count other than one, or for an unknown sub-command.
        return false;
    }

    // Decryption method for PBEWithMD5AndDES
    public static String decryptPbeDes(String password, String encryptedText) {
        // The salt and iteration count must match the values each string was encrypted with. If
        // either changes, every decryptPbeDes call returns null.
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
            // Any failure here, such as bad Base64, a wrong key or bad padding, returns null
            // instead of throwing.
            e.printStackTrace();
            return null;
        }
    }

    // Decryption method for AES
    public static String decryptAes(String password, String obfuscatedData) {
        try {
            // Generate MD5 hash of the password
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The 16-byte MD5 digest is used directly as a 128-bit AES key.
            byte[] digestOfPassword = md.digest(password.getBytes(StandardCharsets.UTF_8));

            // Initialize Cipher for AES decryption
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestOfPassword, "AES");
            // "AES" with no mode uses the provider's default transformation, which is
            // ECB/PKCS5Padding on standard providers. The stored text must have been encrypted the
            // same way.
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
