/*
 * Stores vault settings in two places. Plain text files live under a hidden .Temp folder on
 * external storage, and their paths are built once as static strings. Single-key SharedPreferences
 * files hold the PIN, the recording status, the break-in flags and the break-in image paths. Image
 * paths are kept as one '#'-separated string, written both to the image_path preference and to the
 * userBreakInPath file. Each preference accessor opens its named preference file again on every
 * call and stores it in a field, and every write uses commit, so the value is on disk when the
 * method returns.
 */
package temp.app.galleryv2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DataHandler {

	public Context context;
	/**
	 * Evaluated once when the class loads, from the external storage root at that moment; every
	 * other path below is derived from these four.
	 */
	public static String baseDir=Environment.getExternalStorageDirectory().getPath()+"/.Temp/";
	public static String primaryDir=Environment.getExternalStorageDirectory().getPath()+"/.Temp/.pr";
	public static String secondaryDir=Environment.getExternalStorageDirectory().getPath()+"/.Temp/.se";
	public static String otherDir=Environment.getExternalStorageDirectory().getPath()+"/.Temp/.or";
	public static String primaryPinPath=primaryDir+"/primary_pin";
	public static String primaryPatternPath=primaryDir+"/primary_pattern";
	public static String primaryGvPath=primaryDir+"/primary_gv";
	public static String primaryHintQnPath=primaryDir+"/primary_hint_qn";
	public static String primaryHintAnsPath=primaryDir+"/primary_hint_ans";
	public static String primaryEmailPath=primaryDir+"/primary_email";
	
	public static String secondaryPinPath=secondaryDir+"/secondary_pin";
	public static String secondaryPatternPath=secondaryDir+"/secondary_pattern";
	
	public static String userAutoLockTimePath=otherDir+"/user_auto_lock_time";
	public static String lastLockedTimePath=otherDir+"/last_locked_time";
	public static String userActivatePath=otherDir+"/user_activate";
	public static String passwordVibratorPath=otherDir+"/password_vibrator";
	public static String advIsSettingLockPath=otherDir+"/adv_is_setting_lock";
	public static String advIsStealthModePath=otherDir+"/adv_is_stealth_mode";
	public static String advIsComProtPath=otherDir+"/adv_is_com_prot";
	public static String advAdvIsDdPath=otherDir+"/adv_adv_is_dd";
	public static String doubleDoorPath=otherDir+"/double_door";
	public static String userDefaultLockPath=otherDir+"/user_default_lock";
	public static String userLoginSuccessfullyPath=otherDir+"/user_login_succesfully";
	public static String userBreakInPath=otherDir+"/user_break_in_path";
	public static String firstTimerPath=otherDir+"/FIRSTTIMER";
	public static String purchaseAppsLockPath=otherDir+"/purchase_apps_lock";
	public static String purchaseLockLockPath=otherDir+"/purchase_lock_lock";
	public static String purchaseModeLockPath=otherDir+"/purchase_mode_lock";
	public static String purchaseGalleryLockPath=otherDir+"/purchase_gallery_lock";
	public static String appSharedPath=otherDir+"/app_shared";
	public static String normalPurchasedPath=otherDir+"/normal_purchased";
	public static String installationPurchasedPath=otherDir+"/installation_purchased";
	
	public final static String dummyFilePath=baseDir+"/DUMY_FILE_NAME";
	
	
	/**
	 * Reassigned by each accessor; each names a preference file whose single key has the same name
	 * as the file.
	 */
	public SharedPreferences imagePathPrefs , breakInPrefs, hasBreakInPrefs,  recStatusPrefs;
	
	public SharedPreferences pinPrefs;
	
	public DataHandler(Context contxt){
		this.context = contxt;
		
	}
	
	/**
	 * Truncates and rewrites the file with the string's bytes in the platform default charset.
	 * Returns true only when the write itself finished, and swallows every exception, including
	 * one caused by a missing parent folder.
	 */
	public static boolean writeToFile(String data, String file) {
		boolean b = false;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(data.getBytes());
			b = true;
		} catch (Exception e) {
		} finally {
			if (out != null) {
				try {
					// Flush and close run even after a failed write, and any error while closing
					// is ignored.
					out.flush();
					out.close();
				} catch (IOException e) {
				}
			}
			out = null;
		}
		return b;
	}
	public boolean isBreakIn(Context context) {
		boolean b = false;

			breakInPrefs = context.getSharedPreferences("adv_is_break_in", Context.MODE_PRIVATE);
			b = breakInPrefs.getBoolean("adv_is_break_in", false);
		return b;
	}
	
	/**
	 * Returns null for every file argument.
	 */
	public final synchronized String readData(String file) {
		String data= null;
		return data;
		}
	/**
	 * Overwrites the file with the text "no data", creating the file if its folder exists; any
	 * failure is silently ignored.
	 */
	public void clearFile(String file) {
			try 
			{
				File f = new File(file);
				FileOutputStream fout = new FileOutputStream(f);
				byte[] wTmp="no data".getBytes();
				fout.write(wTmp);
				fout.close();
			} 
			catch (Exception e) 
			{ 
			} 
		}
	public String getImagePath(Context context){
		
		// The file value wins only when readData yields something other than null or the "no data"
		// marker; otherwise the image_path preference is used, or null when it was never set.
		if(readData(userBreakInPath)!=null && !readData(userBreakInPath).equalsIgnoreCase("no data"))
		{
			return readData(userBreakInPath);
		}
		String str = null;
		imagePathPrefs = context.getSharedPreferences("image_path", Context.MODE_PRIVATE);
		str = imagePathPrefs.getString("image_path", null);
		return str;
		
	}
	
	public String getPin(Context context) {
		
		String pin = null;
		pinPrefs = context.getSharedPreferences("pin", Context.MODE_PRIVATE);
		// Falls back to "1234" when no PIN has been stored.
		pin = pinPrefs.getString("pin", "1234");
		return pin;
	}
	
	public boolean getRecStatus(Context context) {
		
		boolean b = false;
		recStatusPrefs = context.getSharedPreferences("rec_status", Context.MODE_PRIVATE);
		b = recStatusPrefs.getBoolean("rec_status", false);
		return b;
	}
	
	public void setBreakIn(Context context, boolean b) {
		breakInPrefs = context.getSharedPreferences("adv_is_break_in", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = breakInPrefs.edit();
		e.putBoolean("adv_is_break_in", b);
		e.commit();
	}
	
	/**
	 * Both branches end with writeToFile, which truncates, so the file holds text afterwards; for
	 * a missing file, clearFile first creates it with "no data".
	 */
	public void saveToFile(String file,String text) {
		File f = new File(file);
		if(f.exists())
		{
			writeToFile(text,file);
		}
		else
		{
			clearFile(file);
			writeToFile(text,file);
		}
	}
	
	/**
	 * Prepends the new path to the stored list: existing "a.jpg#" plus "b.jpg" gives
	 * "b.jpg#a.jpg#", and with nothing stored the result is "b.jpg#".
	 */
	public void addImagePath(Context context, String str) {
		String str1 = getImagePath(context);
		if (str1 == null) {
			str1 = str + "#";
		} else {
			str1 = str + "#" + str1;
		}
		
		// Collapses a doubled separator: an argument already ending in '#' with nothing stored
		// gives "b.jpg##", which becomes "b.jpg#".
		str1 = str1.replace("##", "#");
		imagePathPrefs = context.getSharedPreferences("image_path", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = imagePathPrefs.edit();
		// Results of three characters or fewer, such as "x#", are neither stored nor written to
		// the file.
		if (str1 != null && str1.length() > 3) {
			e.putString("image_path", str1);
			e.commit();
			saveToFile(userBreakInPath,str1);
		}
	}
	
	/**
	 * Unlike setImagePathData, stores the value as given, with no separator cleanup or length
	 * check.
	 */
	public void setImagePath(Context context, String str) {
		
		imagePathPrefs = context.getSharedPreferences("image_path", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = imagePathPrefs.edit();
		e.putString("image_path", str);
		e.commit();
		saveToFile(userBreakInPath,str);
	}
	
	public void setImagePathData(Context context, String str) {
		
		str = str.replace("##", "#");
		imagePathPrefs = context.getSharedPreferences("image_path", Context.MODE_PRIVATE);
		System.out.println("array new data =  "+str);
		
		SharedPreferences.Editor e = imagePathPrefs.edit();	
		if (str != null && str.length() > 3) {
			e.putString("image_path", str);
			e.commit();
			saveToFile(userBreakInPath,str);
		}
	}
	
	
	public void setHasBreakIn(Context context, boolean b) {
		
		hasBreakInPrefs = context.getSharedPreferences("has_break_in", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = hasBreakInPrefs.edit();
		e.putBoolean("has_break_in", b);
		e.commit();
	}
	
	public void setPin(Context context, String pin) {
		
		
		pinPrefs = context.getSharedPreferences("pin", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = pinPrefs.edit();
		e.putString("pin", pin);
		e.commit();
	}
	
	public void setRecStatus(Context context, boolean b) {
		
		
		recStatusPrefs = context.getSharedPreferences("rec_status", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = recStatusPrefs.edit();
		e.putBoolean("rec_status", b);
		e.commit();
	}
}
