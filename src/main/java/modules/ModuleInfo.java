/*
 * Mutable holder of three boolean status flags plus a local and a remote version number, all
 * public and unvalidated.
 */
package modules;

public final class ModuleInfo {
    public boolean ready, inProgress, idle;
    public int localVersion, remoteVersion;
}
