/*
 * Builds a model by reflection: it creates the class through its no-argument constructor, calls
 * its public populate(Config, JSONObject), then returns it.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.config.Config;

import org.json.JSONObject;

public class ModelFactory {

    public static BaseModel build(Class<? extends BaseModel> mc, Config config, JSONObject jo) throws Exception {

        if(jo == null) throw new Exception("Null JSONObject passed to Model Factory");
        BaseModel m = mc.getDeclaredConstructor().newInstance();
        mc.getMethod("populate", Config.class, JSONObject.class).invoke(m, config, jo);
        return m;
    }
}
