/*
 * Supplies the photo source options as SelectKv items, id 1 from the potograph string and id 2
 * from the album string, cached in a static map on first use.
 */
package brameTra.carManger.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class PhotoTypes {
    public static Map<Integer, String> photoTypeNames = new LinkedHashMap<>();

    public static List<SelectKv> photoTypeKvs = new ArrayList<>();

    /**
     * Rebuilds and returns the same shared static list on each call, in insertion order, 1 then 2.
     */
    public static List<SelectKv> getPhotoTypeKvs(Context context) {
        if(photoTypeKvs != null) {
            photoTypeKvs.clear();
        }
        if(photoTypeNames.size() <= 0) {
            loadPhotoTypes(context);
        }

        for (Map.Entry<Integer, String> kv: photoTypeNames.entrySet()) {
            SelectKv group = new SelectKv();
            group.id = kv.getKey();
            group.value = kv.getValue();
            photoTypeKvs.add(group);
        }

        return photoTypeKvs;
    }

    private static void loadPhotoTypes(Context context) {
        photoTypeNames.put(1, context.getString(R.string.potograph));
        photoTypeNames.put(2, context.getString(R.string.album));
    }

}
