package com.zenreria.zdzq

import android.app.Application
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        val db = LitePal.getDatabase()
        // user_version 0 means a new database: load the data that ships with the app.
        if (db.version == 0) {
            assets.open("data.sql").bufferedReader().use { it.readText() }
                .split(";").filter { it.isNotBlank() }.forEach(db::execSQL)
            db.version = 1
        }
    }
}
