package com.motorola.motoaccount

/** Implemented by the Application: hands the app-wide configuration to the parts that need it. */
interface AppConfigProvider {
    val dependencies: AppConfig
}
