/*
 * Stand-in for MMKV-KTX (com.dylanc.mmkv), property delegates over MMKV that no registry here serves:
 * a property "by mmkvBool(default)" / "by mmkvInt(default)" of an MMKVOwner is kept in its owner's kv
 * under the property's name. Kotlin, because callers use it as delegates with named arguments.
 */
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface MMKVOwner {
    val kv: MMKV
}

fun MMKVOwner.mmkvBool(default: Boolean = false): ReadWriteProperty<MMKVOwner, Boolean> =
    object : ReadWriteProperty<MMKVOwner, Boolean> {
        override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Boolean =
            thisRef.kv.decodeBool(property.name, default)

        override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Boolean) {
            thisRef.kv.encode(property.name, value)
        }
    }

fun MMKVOwner.mmkvInt(default: Int = 0): ReadWriteProperty<MMKVOwner, Int> =
    object : ReadWriteProperty<MMKVOwner, Int> {
        override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Int =
            thisRef.kv.decodeInt(property.name, default)

        override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Int) {
            thisRef.kv.encode(property.name, value)
        }
    }
