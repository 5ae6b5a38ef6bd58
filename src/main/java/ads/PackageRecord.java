/*
 * Serializable record of an id, a creation timestamp string and a list of named package entries,
 * converted to and from JSON under the keys pkid, created and package. Each key is handled in its
 * own try block, so a bad key leaves only that field at its default.
 */
package ads;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageRecord implements Serializable
{
    String pkId;
    ArrayList<TypedName> packages;
    /**
     * The default "0" does not fit the pattern used by getCreatedDate, so that method returns null
     * until a real timestamp is read.
     */
    private String created = "0";

    public PackageRecord()
    {
    }

    public static PackageRecord fromJson(JSONObject json)
    {
        PackageRecord r = new PackageRecord();
        try
        {
            r.setPkId(json.getString("pkid"));
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        try
        {
            r.created = json.getString("created");
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        try
        {
            JSONArray packages = json.getJSONArray("package");
            // Entries are added in array order; if one is not a JSON object, the exception ends
            // the loop and keeps the entries already added.
            for (int i = 0; i < packages.length(); i++)
            {
                JSONObject packageItem = packages.getJSONObject(i);
                TypedName pi = TypedName.fromJson(packageItem);
                r.getPackages().add(pi);
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return r;
    }

    /**
     * Creates the list on first use, so callers such as fromJson can add to it without a null
     * check.
     */
    public ArrayList<TypedName> getPackages()
    {
        if (this.packages == null)
        {
            this.packages = new ArrayList<>();
        }
        return packages;
    }

    public void setPkId(String pkId)
    {
        this.pkId = pkId;
    }

    /**
     * Parses created with the year:month:day:hour:minute:second pattern in the default time zone,
     * using a new formatter per call; a string that does not match yields null.
     */
    public Date getCreatedDate(){
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        Date proposedDate=null;
        try {
            proposedDate = displayFormat.parse(created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return proposedDate;
    }

    public static JSONObject toJson(PackageRecord packageRecord)
    {
        if (packageRecord == null)
        {
            return null;
        }
        JSONObject json = new JSONObject();
        try
        {
            json.put("pkid", packageRecord.getPkId());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        try
        {
            json.put("created", packageRecord.getCreated());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONArray array = new JSONArray();
        // Going through getPackages creates an empty list when none exists, so the package key is
        // always written, possibly as an empty array.
        for (TypedName packageItem : packageRecord.getPackages())
        {
            JSONObject jo = TypedName.toJson(packageItem);
            array.put(jo);
        }
        try
        {
            json.put("package", array);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns the first entry whose name equals packageName exactly, or null; unlike getPackages
     * it does not create the list.
     */
    public TypedName findPackage(String packageName)
    {
        if( packages!=null){
            for (TypedName p : packages)
            {
                if (p.getName().equals(packageName))
                {
                    return p;
                }
            }
        }

        return null;
    }

    public String getCreated()
    {
        return created;
    }

    public String getPkId()
    {
        return pkId;
    }
}
