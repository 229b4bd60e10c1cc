package com.jalravex.common.utils

import android.content.Context
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps a value in SharedPreferences under [key]: Boolean, Int and String
 * as themselves, any other (Serializable) value, such as an entity or a list, as serialized text.
 * Every read goes to the preferences, so two delegates with the same key see the same value.
 */
class Preference<T>(context: Context, private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    private val prefs = context.getSharedPreferences(SpUtils.FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The branch is chosen by the type of default, not by the stored value. A null default always
     * takes the serialized branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        is String -> prefs.getString(key, default)
        else -> SpUtils.deserialize(prefs.getString(key, null))
            ?.takeIf { default == null || default!!::class.java.isInstance(it) } ?: default
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            // Assigning null removes the key, so the next read returns default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is String -> editor.putString(key, value)
            is Serializable -> editor.putString(key, SpUtils.serialize(value))
            else -> throw IllegalArgumentException("$key: the value is not Serializable")
        }
        // apply writes the file in the background, but reads made right after already see the new
        // value.
        editor.apply()
    }
}
