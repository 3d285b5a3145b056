/*
 * Static helpers plus public static settings that any caller can share. The loaders read JSON text
 * from the APK assets through readAssetText and parse it with org.json. They join each record, by
 * index, with string-array resources and the youtubeUrls table to build DayExercise or Action
 * lists. The other helpers each wrap a platform call: toasts, text-to-speech locale, connectivity,
 * asset bitmaps and file counts, formatted resource strings, and opening a URL in another app.
 */
package com.calvitix.something.database;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.ssbk.challenges.R;
import com.calvitix.something.models.Action;
import com.calvitix.something.model.DayExercise;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    /**
     * Mutable global settings: instructionType and workoutType start at 1, and the rest hold Java
     * defaults (false or null) until assigned.
     */
    public static int instructionType = 1;
    public static int workoutType = 1;
    public static boolean ttsEnabled;
    public static boolean soundEnabled;
    public static String languageCode;
    public static ArrayList cachedItems;
    /**
     * Indexed by action id in loadExercises and by list position in loadActionsFromJson, so entry
     * order must follow the action numbering. Some entries repeat, and an index past the last
     * entry throws ArrayIndexOutOfBoundsException.
     */
    public static String[] youtubeUrls = {
            "",
            "https://www.youtube.com/watch?v=l4kQd9eWclE",
            "https://www.youtube.com/watch?v=jDwoBqPH0jk",
            "https://www.youtube.com/watch?v=pSHjTRCQxIw",
            "https://www.youtube.com/watch?v=hyv14e2QDq0",
            "https://www.youtube.com/watch?v=Tm1QxM9lehY",
            "https://www.youtube.com/watch?v=3fDjzzfovZE",
            "https://www.youtube.com/watch?v=mZfZcCTQVDw",
            "https://www.youtube.com/watch?v=1we3bh9uhqY",
            "https://www.youtube.com/watch?v=Aa6zdmje-c4",
            "https://www.youtube.com/watch?v=zL0YEtJulBs",
            "https://www.youtube.com/watch?v=NCStg202rLU",
            "https://www.youtube.com/watch?v=DyeZM-_VnRc",
            "https://www.youtube.com/watch?v=mK_VURuFYyQ",
            "https://www.youtube.com/watch?v=nYJNZwm1tPY",
            "https://www.youtube.com/watch?v=yDSMdd8hiFg",
            "https://www.youtube.com/watch?v=tE_CXIZvpF8",
            "https://www.youtube.com/watch?v=a6YHbXD2XlU",
            "https://www.youtube.com/watch?v=tKjcgfu44sI",
            "https://www.youtube.com/watch?v=ay-MtjfYtwo",
            "https://www.youtube.com/watch?v=Eh00_rniF8E",
            "https://www.youtube.com/watch?v=xDpB8pWEjhk",
            "https://www.youtube.com/watch?v=zCG7YcjggVo",
            "https://www.youtube.com/watch?v=iu3VptPuikY",
            "https://www.youtube.com/watch?v=Z2n58m2i4jg",
            "https://www.youtube.com/watch?v=B78GwfC-87Y",
            "https://www.youtube.com/watch?v=JZQA08SlJnM",
            "https://www.youtube.com/watch?v=MUKzbODTURg",
            "https://www.youtube.com/watch?v=Z0bRiVhnO8Q",
            "https://www.youtube.com/watch?v=Tm1QxM9lehY",
            "https://www.youtube.com/watch?v=J0DnG1_S92I",
            "https://www.youtube.com/watch?v=2V5NipAulKY",
            "https://www.youtube.com/watch?v=2V5NipAulKY",
            "https://www.youtube.com/watch?v=kMFv3Alg-Gc",
            "https://www.youtube.com/watch?v=eoTbWLUFqRg",
            "https://www.youtube.com/watch?v=Tm1QxM9lehY",
            "https://www.youtube.com/watch?v=M5MKJ4T4e2k",
            "https://m.youtube.com/watch?v=iJsqhnRvAVE",
            "https://m.youtube.com/watch?v=iJsqhnRvAVE",
            "https://www.youtube.com/watch?v=SKPab2YC8BE",
            "https://www.youtube.com/watch?v=gijGpRSA9FI",
            "https://www.youtube.com/watch?v=kvV6Mfchga4",
            "https://www.youtube.com/watch?v=0CZLos-i1PM",
            "https://www.youtube.com/watch?v=0_bTYQCxgMg",
            "https://www.youtube.com/watch?v=0_bTYQCxgMg",
            "https://www.youtube.com/watch?v=DYONORexgpY",
            "https://www.youtube.com/watch?v=nBLy1IGtSJ8",
            "https://www.youtube.com/watch?v=SJ1Xuz9D-ZQ",
            "https://www.youtube.com/watch?v=NCStg202rLU",
            "https://www.youtube.com/watch?v=SJ1Xuz9D-ZQ",
            "https://www.youtube.com/watch?v=La3xYT8MGks",
            "https://www.youtube.com/watch?v=La3xYT8MGks",
            "https://www.youtube.com/watch?v=yxNSqAS4sm4",
            "https://www.youtube.com/watch?v=zUT-V36Il-s",
            "https://www.youtube.com/watch?v=Ay0fhfp-k7Q",
            "https://www.youtube.com/watch?v=hdiRghh0BTg",
            "https://www.youtube.com/watch?v=QWgISh-t4W0",
            "https://www.youtube.com/watch?v=45YVKSQN88E",
            "https://www.youtube.com/watch?v=jgh6sGwtTwk",
            "https://www.youtube.com/watch?v=E5pYxyAYGz0",
            "https://www.youtube.com/watch?v=CYWmz3Zxr8s",
            "https://www.youtube.com/watch?v=6KPD7Mr7Yjk",
            "https://www.youtube.com/watch?v=Gw2DNZcXgXM",
            "https://www.youtube.com/watch?v=s3Mppxwx1o8",
            "https://www.youtube.com/watch?v=eG0kbjDAM68",
            "https://www.youtube.com/watch?v=gNywcYw-YSM",
            "https://www.youtube.com/watch?v=YI4WVmBiqvE",
            "https://www.youtube.com/watch?v=a00N2M7I1_o",
            "https://www.youtube.com/watch?v=ztpXZm7Dv80",
            "https://www.youtube.com/watch?v=3K8T3JSA2H8"

    };

    /**
     * Returns the exercises of one day, where day is a zero-based index into the top-level JSON
     * array. Each entry's actionId string becomes the index for the name and image, the
     * introduction and the video URL, while time stays a string. An out-of-range day or an
     * unreadable file yields an empty list.
     */
    public static ArrayList loadExercises(Context context, String filePath, int day) {
        String jsonText = readAssetText(context, filePath);
        ArrayList exercises = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(jsonText);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                // Comparing each index against day means a negative or too-large day adds nothing
                // instead of throwing.
                if (i == day) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    JSONArray arr = obj.getJSONArray("exercise");
                    int size = arr.length();
                    for (int j = 0; j < size; j++) {
                        JSONObject ex = arr.getJSONObject(j);
                        // A non-numeric actionId throws NumberFormatException, which the
                        // JSONException handler below does not catch.
                        int actionId = Integer.parseInt(ex.getString("actionId"));
                        // getActionInfo re-reads and re-parses td_allactions.json for every
                        // exercise, so a day of ten exercises reads that asset ten times.
                        String[] actionInfo = getActionInfo(context, actionId);
                        String introduction = getActionIntroduction(context, actionId);
                        DayExercise item = new DayExercise(actionId, actionInfo[0], ex.getString("time"), actionInfo[1], introduction, youtubeUrls[actionId]);
                        exercises.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            // Items added before the failing entry stay in the returned list.
            e.printStackTrace();
        }
        return exercises;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null code throws NullPointerException from the String switch. "fr", "de" and "it" select
     * their national locales, while "en", "es" and any unlisted code select Locale.UK.
     */
    public static void setSpeechLanguage(TextToSpeech speech, String code) {

        switch (code) {
            case "en":
                speech.setLanguage(Locale.UK);
                break;
            case "fr":
                speech.setLanguage(Locale.FRANCE);
                break;
            case "de":
                speech.setLanguage(Locale.GERMANY);
                break;
            case "it":
                speech.setLanguage(Locale.ITALY);
                break;
            case "es":
                speech.setLanguage(Locale.UK);
                break;
            default:
                speech.setLanguage(Locale.UK);

        }

    }

    public static void logDebug(String message) {
        Log.d("appdebug01", message);
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the result is false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null
                && activeNetworkInfo.isConnected();
    }

    /**
     * Returns {name, imagePath}. The name comes from td_action_name at id, and the image path from
     * the JSON element at the same index. If id is past the JSON array or parsing fails, element 1
     * stays null; an id past the string array throws before any JSON is parsed.
     */
    public static String[] getActionInfo(Context context, int id) {
        int i;
        String jsonText = readAssetText(context, "td_allactions.json");
        String[] arr = context.getResources().getStringArray(R.array.td_action_name);
        String[] arrInfo = new String[2];
        arrInfo[0] = arr[id];
        try {
            JSONArray jsonArray = new JSONArray(jsonText);
            int len = jsonArray.length();
            for (i = 0; i < len; i++) {
                if (i == id) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    arrInfo[1] = obj.getString("imagePath");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrInfo;
    }

    public static String getActionIntroduction(Context context, int id) {
        return context.getResources().getStringArray(R.array.action_introduce)[id];
    }

    /**
     * Sizes the buffer from available(), reads once, and decodes with the platform default
     * charset. A missing asset leaves the text empty, which JSONArray rejects with a
     * JSONException, so the loaders then return empty lists.
     */
    public static String readAssetText(Context context, String filePath) {
        String text = "";
        try {
            InputStream is = context.getAssets().open(filePath);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // byte buffer into a string
            text = new String(buffer);
        } catch (IOException ignored) {
        }
        return text;
    }

    /**
     * Splits on commas with no trimming: "10,15,20" gives {10, 15, 20}, while "10, 15" or an empty
     * string throws NumberFormatException.
     */
    public static int[] parseIntList(String unit) {
        int unitIds[];
        String unitStr[] = unit.split(",");
        unitIds = new int[unitStr.length];
        for (int i = 0; i < unitStr.length; i++) {
            unitIds[i] = Integer.parseInt(unitStr[i]);
        }
        return unitIds;
    }

    /**
     * days fills the resource's format placeholder, and String.format uses the default locale.
     */
    public static String getDaysLeftText(Context context, int days) {
        return String.format(context.getResources().getString(R.string.tv_count_sum_day_left), days);
    }

    /**
     * Builds the action catalog from JSON text. The id comes from each object, but the name,
     * introduction and video URL are taken at position i, so the JSON order must line up with
     * action_name, action_introduce and youtubeUrls.
     */
    public static ArrayList loadActionsFromJson(Context context, String jsonText) {
        ArrayList items = new ArrayList();
        String descriptions[] = context.getResources().getStringArray(R.array.action_introduce);
        String actionNames[] = context.getResources().getStringArray(R.array.action_name);
        try {
            JSONArray jsonArray = new JSONArray(jsonText);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // The Action constructor parses unit, so a malformed unit throws
                // NumberFormatException out of this method rather than into the handler.
                Action item = new Action(object.getInt("id"), actionNames[i], object.getString("unit"), object.getString("imagePath"), descriptions[i], youtubeUrls[i]);
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Case-sensitive substring test: "Side Plank" matches, "plank" does not.
     */
    public static boolean isPlankAction(String actionName) {
        return actionName.contains("Plank");
    }

    /**
     * Returns null when the asset is missing or cannot be decoded; the finally block closes the
     * stream on every path.
     */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        Bitmap bitmap = null;
        InputStream ims = null;
        try {
            ims = context.getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(ims);
        } catch (Exception e) {
        } finally {
            try {
                if (ims != null) {
                    ims.close();
                }
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    public static String getDayTitle(Context context, int day) {
        String dayTitle = context.getResources().getString(R.string.tv_title_day);
        return String.format(dayTitle, day);
    }

    /**
     * Returns the number of entries under path minus one, so a folder listing five names gives 4.
     * If listing throws, the preset two-slot array remains and the result is 1.
     */
    public static int countAssetFiles(Context context, String path) {
        AssetManager am = context.getResources().getAssets();
        String[] files = new String[2];
        try {
            files = am.list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return files.length - 1;

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer. Any failure, such as no
     * app handling the URL, is ignored.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception ex) {
            // skip
        }
    }
}
