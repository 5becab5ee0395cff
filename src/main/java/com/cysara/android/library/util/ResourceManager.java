/*
 * A null name gives 0, which is also what getIdentifier returns for an unknown string resource.
 */
package com.cysara.android.library.util;

import android.content.Context;

public class ResourceManager {
	
	public static int getStringIdentifier(Context context, String name) {
		if(name==null)
			return 0;
		else
			return context.getResources().getIdentifier(name, "string", context.getPackageName());
			
	}

}
