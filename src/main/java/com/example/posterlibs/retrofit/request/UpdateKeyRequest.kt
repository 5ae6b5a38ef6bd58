/*
 * Gson-serialized request whose SerializedName annotations map camelCase properties to lowercase
 * or snake_case JSON keys.
 */
package com.example.posterlibs.retrofit.request

import com.google.gson.annotations.SerializedName

import engine.app.server.v2.DataHubConstant

/**
 * Only appID has a non-null default, DataHubConstant.APP_ID; every other field stays null until
 * set.
 */
data class UpdateKeyRequest(
        @SerializedName("app_id")
        var appID: String? = DataHubConstant.APP_ID,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("version")
        var version: String? = null,
        @SerializedName("launchcount")
        var launchCount: String? = null,
        @SerializedName("osversion")
        var osVersion: String? = null,
        @SerializedName("screen")
        var screen: String? = null
)
