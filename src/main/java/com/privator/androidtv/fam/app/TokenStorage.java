/*
 * Keeps two strings, a token and a session, in separate app-private files, encrypting each with
 * AES before writing and decrypting it on read. The AES key comes from getKey, which joins several
 * android.os.Build properties and passes them through EncryptionManager.encryptMD5, so the key
 * itself is never written to disk. A file must be read on the same build it was saved on: a change
 * to those properties gives a different key, and decrypting the old file then normally fails with
 * BadPaddingException. The clear methods only delete the files.
 */
package com.privator.androidtv.fam.app;

import android.content.Context;
import android.os.Build;

import com.privator.androidtv.fam.api.security.EncryptionManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class TokenStorage {

    public static final String SESSION_FILE = "session.dat";
    public static final String TOKEN_FILE = "token.dat";
    public static final String KEY = "<KEY_PLACEHOLDER>";
    public static final String REPOSITORY = "<REPOSITORY_PLACEHOLDER>";

    /**
     * Returns false when the file could not be deleted, which includes the case where no token was
     * ever saved.
     */
    public static boolean clearToken(Context context) {
        return  context.deleteFile(TOKEN_FILE);

    }

    public static boolean clearSession(Context context) {
        return  context.deleteFile(SESSION_FILE);

    }

    public static String getToken(Context context) throws IOException, UnsupportedEncodingException,
            InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException, InvalidParameterSpecException {

        // Throws FileNotFoundException, an IOException, when no token has been saved yet.
        return getData(context, TOKEN_FILE);

    }

    public static String getSession(Context context) throws IOException, UnsupportedEncodingException,
            InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException, InvalidParameterSpecException {

        return getData(context, SESSION_FILE);

    }

    /**
     * Reads the whole file, rebuilds the key from the current device properties and decrypts; the
     * stream is closed in finally even when decryption throws, and a failure on close is only
     * printed.
     */
    private static String getData(Context context, String fileName) throws
            IOException, UnsupportedEncodingException,
            InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException, InvalidParameterSpecException {

        FileInputStream fin = null;

        try{
            fin = context.openFileInput(fileName);

            // The whole ciphertext goes into one buffer because doFinal decrypts it in a single
            // call.
            byte[] buffer = new byte[fin.available()];
            fin.read(buffer);

            String password = getKey();


            return decryptMsg(buffer, generateKey(password));

        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void saveToken(Context context, String token) throws IOException,
            InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException,
            InvalidKeyException, InvalidParameterSpecException {

        saveData(context, token, TOKEN_FILE);
    }

    public static void saveSession(Context context, String token) throws IOException,
            InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException,
            InvalidKeyException, InvalidParameterSpecException {

        saveData(context, token, SESSION_FILE);
    }

    /**
     * Encrypts first and only then opens the file, so if encryption throws, the previous contents
     * stay untouched; MODE_PRIVATE replaces any existing file rather than appending to it.
     */
    private static void saveData(Context context, String tobeSaved, String fileName) throws IOException,
            InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException,
            InvalidKeyException, InvalidParameterSpecException {

        byte[] encoded = encryptMsg(tobeSaved, generateKey(getKey()));
        FileOutputStream fos = null;

        try {
            fos = context.openFileOutput(fileName,
                    Context.MODE_PRIVATE);
            fos.write(encoded);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Key derived from device build properties
    private static String getKey() {
        // Concatenates six Build values with no separator; the same device and system image give
        // the same string, so the key can be rebuilt on every call instead of being stored.
        String devId = Build.HARDWARE + Build.FINGERPRINT + Build.DEVICE + Build.BOOTLOADER + Build.ID + Build.MANUFACTURER;

        return EncryptionManager.encryptMD5(devId);
    }
    private static SecretKey generateKey(String password)
    {
        // The key bytes come from the password string in the platform default charset; AES accepts
        // only 16, 24 or 32 bytes, and any other length makes Cipher.init throw
        // InvalidKeyException.
        return new SecretKeySpec(password.getBytes(), "AES");
    }
    //Method to Encrypt Bytes
    private static byte[] encryptMsg(String message, SecretKey secret)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        // ECB with PKCS5 padding needs no IV, so the file holds only ciphertext, and decryptMsg
        // can use the same transformation with nothing else stored.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        return cipher.doFinal(message.getBytes("UTF-8"));
    }

    private static String decryptMsg(byte[] cipherText, SecretKey secret)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidParameterSpecException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);


        // Decoding as UTF-8 mirrors the encoding used in encryptMsg, so the string round-trips
        // unchanged.
        return new String(cipher.doFinal(cipherText), "UTF-8");


    }
}
