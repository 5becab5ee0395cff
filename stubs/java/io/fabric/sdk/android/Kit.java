/*
 * Stand-in for the crash-reporting SDK's Kit (io.fabric.sdk.android), which no registry reachable
 * here serves: a part that Fabric.with starts. It sends nothing anywhere.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
