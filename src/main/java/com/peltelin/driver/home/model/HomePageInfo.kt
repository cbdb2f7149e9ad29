package com.peltelin.driver.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The home page's reply; a failed request gives one that carries its error. */
class HomePageInfo : BaseNetResponse()
