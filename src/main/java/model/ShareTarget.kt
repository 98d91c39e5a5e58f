/*
 * Holds a share target's key and availability; equality compares both fields.
 */
package model

data class ShareTarget(val key: String, val isAvailable: Boolean)
