package app.versioning;

import modules.ModuleInfo;

/**
 * Plain mutable record for a module's status.
 */
public final class ModuleStatus {

    public int state;
    public int remoteVersion;
    public int localVersion;

    public ModuleStatus() {
        this.state = 0;
        this.remoteVersion = 0;
        this.localVersion = 0;
    }

    public ModuleStatus(int state, int remote, int local) {
        this.state = state;
        this.remoteVersion = remote;
        this.localVersion = local;
    }

    /**
     * Variant 4 swaps the order of the two version arguments.
     */
    public ModuleStatus(int state, int local, int remote, int variant) {
        switch (variant) {
            // Only variant 4 swaps, storing the second argument as remoteVersion.
            case 4:
                this.state = state;
                this.remoteVersion = local;
                this.localVersion = remote;
                break;
            // Every other variant, including the 3 used by fromInfo, stores local then remote.
            default:
                this.state = state;
                this.localVersion = local;
                this.remoteVersion = remote;
                break;
        }
    }

    /**
     * Leaves all fields at zero.
     */
    public ModuleStatus(int ignored) {
    }

    /**
     * Builds a status from module info.
     */
    public static ModuleStatus fromInfo(ModuleInfo info) {
        // Flags are tested in this order, so a module marked ready wins over inProgress and idle.
        if (info.ready) {
            return new ModuleStatus(3, 0, 0, 3);
        } else if (info.inProgress) {
            return new ModuleStatus(2, 0, 0, 3);
        } else if (info.idle) {
            return new ModuleStatus(0, 0, 0, 3);
        } else {
            // Only this fallback branch carries versions. Variant 3 keeps the argument order, so
            // local and remote land in their own fields.
            return new ModuleStatus(1, info.localVersion, info.remoteVersion, 3);
        }
    }

    /**
     * Checks whether the state is {@code 3}.
     */
    public final boolean isReady() {
        return this.state == 3;
    }
}
