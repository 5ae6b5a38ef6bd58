/*
 * Activity with no title bar that asks whether a newly installed app should be locked. onCreate
 * reads a package name from the "name" extra, looks up its label through PackageManager and shows
 * a two-button dialog quoting that label. "Yes" calls saveNewApp, which appends the package name
 * to the list stored under "GlobalAppList" through StoreList and writes the list back, while "No"
 * saves nothing. Both buttons then close the activity.
 */
package pnd.app2.vault5;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import temp.applock.smart.StoreList;

public class InstallAppActivity extends Activity {
    public String packageName;
    public String appLabel;
    public ArrayList globalAppList;
    /**
     * Reads and rewrites the whole stored list. ArrayList.add always appends, so a package that is
     * already listed ends up in the list twice.
     */
    public final void saveNewApp() {
        globalAppList = StoreList.readList(this, "GlobalAppList");

        System.out.println("dev here is the size "+globalAppList.size());
        globalAppList.add(packageName);
        System.out.println("dev here is the size "+globalAppList.size());

        if(globalAppList != null){
            //saving the global list
            System.out.println("dev ding ding ding ding 1 ");
            StoreList.saveList(globalAppList, this, "GlobalAppList");
            System.out.println("dev ding ding ding ding 2 ");
            System.out.println("dev ding ding ding ding 3 ");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Window features must be requested before setContentView, or Android throws; moving this
         // line below it would crash the activity on start.
         requestWindowFeature(Window.FEATURE_NO_TITLE);

         setContentView(R.layout.new_intall_app);

         Intent intent = getIntent();

         if(intent!=null)
         {
        	 packageName = intent.getStringExtra("name");
        	 
        	 PackageManager packageManager = getApplicationContext().getPackageManager();
    	        
    	        ApplicationInfo applicationInformation = null;    	        
    	        try {
    	        	// get new application info object using its package name
    	            applicationInformation = packageManager.getApplicationInfo(packageName,  PackageManager.GET_META_DATA);
    	            // If the package is not found, the exception is printed and appLabel keeps its
    	            // null value, so the dialog shows 'null' as the app name.
    	            appLabel = (String) packageManager.getApplicationLabel(applicationInformation);
    	            
    	            
    	        }
    	        catch(PackageManager.NameNotFoundException e) {
    	        	e.printStackTrace();
    	        }    	        
         }
         
         new AlertDialog.Builder(this, R.style.Dialog)
         .setTitle("Hi Tech AppLock")
         .setMessage("New App Installed.Want to lock '"+appLabel+"' ?")
         .setNegativeButton("No", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface arg0, int arg1) {
                 finish();                        
             }
         })
         .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface arg0, int arg1) {                               
                      // Any exception from reading or saving the list is printed and swallowed, so
                      // finish still runs and the user sees no error.
                      try
                      {
                         saveNewApp();
                      }
                      
                       catch( Exception e ) 
                      {
                    	  e.printStackTrace();
                      }        
                 	finish();
             }
         })
         .create()
         .show();
    }
}
