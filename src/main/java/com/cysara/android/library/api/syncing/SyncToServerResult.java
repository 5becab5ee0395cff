/*
 * Declares an empty result type with no fields or methods.
 */
package com.cysara.android.library.api.syncing;

public class SyncToServerResult {

}
