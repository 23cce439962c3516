package unnamed;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA-encrypts a password for the server (PKCS#1 padding, Base64): the trade password with the key
 * the server hands out, the login password with the account service's key that the app carries.
 */
public class PasswordEncryptor {

    /** The account service's public key (X.509, Base64); one key serves both environments. */
    public static final String LOGIN_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDfmNt2IV12q7X+yq7AfXrGk062pjInS43abhYQ/LKGEPhJ"
            + "ntB0ou1OmDM6oR/mwvrpwFOAq6JiwFWbkTzEVUJDNBJWbH91Nm//AMN/pzsUMZr4uZ9LbUeor99BVRIvy05M4xDOMTeGfHO91mW5qucxK4Rt8"
            + "NhyUoONTMjswOQUAQIDAQAB";

    public static String encrypt(Context context, String text, boolean useTestEnv) {
        return encrypt(text, LOGIN_KEY);
    }

    /** key is the Base64 body of the public key, PEM header and footer removed. */
    public static String encrypt(String text, String key) {
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(key.trim(), Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("password encryption failed", e);
        }
    }
}
