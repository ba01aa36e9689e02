package de.tomgrill.gdxfacebook.core;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Stand-in for gdx-facebook, which is not served, and for the Facebook sign-in behind it.
 */
public class JsonResult extends Result {
    final JsonValue jsonValue;

    JsonResult (JsonValue jsonValue) {
        this.jsonValue = jsonValue;
    }

    public JsonValue getJsonValue() {
        return jsonValue;
    }
}
