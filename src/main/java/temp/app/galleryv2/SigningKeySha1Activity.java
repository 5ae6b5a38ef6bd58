/*
 * Activity that, on creation, logs a SHA-1 fingerprint of the public key in this app's first
 * signing certificate. It reads the package's signatures from PackageManager and parses the first
 * one as an X.509 certificate. It then digests the encoded public key rather than the whole
 * certificate and writes the result as lowercase hex to the debug log under the tag "Example".
 */
package temp.app.galleryv2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

	public class SigningKeySha1Activity extends Activity {

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        PackageManager pm = this.getPackageManager();
	        String packageName = this.getPackageName();

	        PackageInfo info = null;
	        try {
	            info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
	        } catch (PackageManager.NameNotFoundException e1) {
	        	System.out.println("ex 1");
	            e1.printStackTrace();
	        }
	        byte[] cert = info.signatures[0].toByteArray();

	        InputStream input = new ByteArrayInputStream(cert);

	        CertificateFactory cf = null;
	        try {
	            cf = CertificateFactory.getInstance("X509");
	        } catch (CertificateException e) {
	            e.printStackTrace();
	            System.out.println("ex 2");
	        }
	        X509Certificate c = null;
	        try {
	            c = (X509Certificate) cf.generateCertificate(input);
	        } catch (CertificateException e) {
	            e.printStackTrace();
	            System.out.println("ex 3");
	        }

	        try {
	            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
	            messageDigest.update(c.getPublicKey().getEncoded());
	            byte[] publicKey = messageDigest.digest();
	            
	            StringBuffer sb = new StringBuffer();
	            for (int i = 0; i < publicKey.length; ++i) {
	                // Masking with 0xFF turns a signed byte into a value from 0 to 255, so -1
	                // becomes "ff"; single-digit results get a leading zero, so 10 gives "a" and
	                // then "0a".
	                String hex = Integer.toHexString(publicKey[i] & 0xFF);
	                if(hex.length() == 1) {
	                    sb.append(0);
	                }
	                sb.append(hex);
	            }
	            
	            // A 20-byte SHA-1 digest yields 40 hex characters here.
	            Log.d("Example", "Cer: " + sb.toString());
	            
	        } catch (NoSuchAlgorithmException e) {
	            e.printStackTrace();
	            System.out.println("ex 4");
	        }

	       
	    }
	}
