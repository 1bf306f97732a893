/*
 * Encrypts strings with an RSA public key read from the app's assets and returns base64 text.
 * sPubEncrypt calls loadPublicKey, which calls readAsset, so the key is read and parsed again on
 * every call. Every failure, from a missing asset to a cipher error, ends as a logged message and
 * an empty return value.
 */
package com.melrora.shouyintai.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding，结果 base64）。
 * 公钥（X.509，base64，可带 PEM 头尾）取自资源文件 assets/rsa_public_key.pem。
 */
public class RsaHelpers {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String ASSET_NAME = "rsa_public_key.pem";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 用服务器公钥加密 data；超过一块的按块加密后首尾相接。没有公钥或加密失败返回空串。
     */
    public static String sPubEncrypt(String data, Context context) {
        try {
            PublicKey key = loadPublicKey(context);
            if (key == null) {
                CommonUtils.log("RSA public key not found");
                return "";
            }
            // PKCS#1 v1.5 padding takes 11 bytes of each block. With a 2048-bit key, that leaves
            // 256 - 11 = 245 input bytes per block.
            int block = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
            byte[] in = data.getBytes(UTF8);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each block encrypts to a full modulus length. With a 2048-bit key, 300 bytes of
            // input make two blocks and 512 bytes of output, so the receiver must split the
            // decoded bytes into modulus-sized chunks to decrypt them. A null data throws inside
            // the try and returns "".
            for (int i = 0; i < in.length; i += block) {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                out.write(cipher.doFinal(in, i, Math.min(block, in.length - i)));
            }
            // NO_WRAP keeps the base64 output on one line, with no line breaks.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            CommonUtils.log(e);
            return "";
        }
    }

    private static PublicKey loadPublicKey(Context context) throws Exception {
        String text = context == null ? null : readAsset(context);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Strips PEM header and footer lines and all whitespace, leaving bare base64 of DER. The
        // content must be an X.509 SubjectPublicKeyInfo, otherwise generatePublic throws and
        // sPubEncrypt returns "".
        String b64 = text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(b64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    /**
     * Reads the whole asset as UTF-8. Any IOException, including a missing asset, returns null, so
     * sPubEncrypt logs the missing key and returns "".
     */
    private static String readAsset(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(ASSET_NAME);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), UTF8);
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
