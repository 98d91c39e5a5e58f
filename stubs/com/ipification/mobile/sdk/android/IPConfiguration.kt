// Stand-in for the outside SDK: C() gives the SDK flag.
package com.ipification.mobile.sdk.android

class IPConfiguration {
    object R {
        var flag = false

        fun getInstance() = this

        fun C() = flag
    }
}
