/*
 * Carries OS and app version for a config request; os is fixed to ANDROID by both constructors
 * and, having no SerializedName, is serialized under its field name.
 */
package com.melmeto.request;

import com.google.gson.annotations.SerializedName;

public class CopilotConfigRequest {
    @SerializedName("os_version")
    public String osVersion;
    @SerializedName("app_version")
    public String appVersion;
    private final String os;

    public CopilotConfigRequest(String osVersion, String appVersion) {
        this.os = "ANDROID";
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }

    public CopilotConfigRequest() {
        this.os = "ANDROID";
    }


}
