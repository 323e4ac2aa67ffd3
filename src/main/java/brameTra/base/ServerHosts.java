/*
 * Maps API host names to display labels. The map is filled lazily on first use, and the
 * LinkedHashMap keeps the hosts in insertion order.
 */
package brameTra.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brameTra.model.SelectKv;

public class ServerHosts {
	public static Map<String,String> apiHostNames = new LinkedHashMap<>();

	public static List<SelectKv> selectItems = new ArrayList<>();
	/**
	 * Clears and refills the same static list on each call, so a list returned earlier changes
	 * too; each SelectKv holds the host as key and the label as value.
	 */
	public  static List<SelectKv> getSelectItems(){
		if (selectItems != null) {
			selectItems.clear();
		}
		if(apiHostNames.size()<=0){
			initApiHosts();
		}
		for (Map.Entry<String, String> entry : apiHostNames.entrySet()) {
			SelectKv item = new SelectKv();
			item.key = entry.getKey();
			item.value= entry.getValue();
			selectItems.add(item);
		}
		return selectItems;

	}
	public static String getHostLabel(String value) {
		return getApiHostName(value);
	}

	public static String getApiHostName(String value) {
		if(apiHostNames.size()<=0){
			initApiHosts();
		}
		// An unknown host gives null.
		return apiHostNames.get(value);
	}

	private static void initApiHosts() {
		apiHostNames.put("api-test1.service.example", "测试版-1");
		apiHostNames.put("api-test2.service.example", "测试版-2");
		apiHostNames.put("api-pre.service.example", "预发布");
		apiHostNames.put("api-st.service.example", "压测版");
		apiHostNames.put("api.service.example", "正式版");
	}
}
