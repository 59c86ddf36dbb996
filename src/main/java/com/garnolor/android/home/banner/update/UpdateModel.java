/*
 * Holds one version configuration parsed by Gson, using the short JSON keys shown below through
 * SerializedName. Gson runs the default constructor, so missing numeric keys keep their -1
 * defaults and missing lists stay empty, which isVersionApplicable relies on. The setters for both
 * lists replace null with an empty list. equals and hashCode cover every field except
 * updateMessages.
 */
package com.garnolor.android.home.banner.update;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Model looks like:
// {
//      "vName" : "1.2.3.4",
//      "v" : 12345,
//      "vMin" : 12345,
//      "vMax" : 12345,
//      "vInc" : [1,2,3],
//      "vEx" : [3,2,1],
//      "blocking": true,
//      "updateMessages": {"de": "Deutsch", "en": "English"}
// }
public class UpdateModel {

    private static final String JSON_ELEMENT_NAME_VERSION = "v";

    @SerializedName(JSON_ELEMENT_NAME_VERSION)
    private int version = -1;

    @SerializedName("vName")
    private String versionName;

    @SerializedName("vMin")
    private int versionMin = -1;

    @SerializedName("vMax")
    private int versionMax = -1;

    @SerializedName("vInc")
    private List<Integer> versionIncludes = new ArrayList<>();

    @SerializedName("vEx")
    private List<Integer> versionExcludes = new ArrayList<>();

    @SerializedName("blocking")
    private boolean blockingUpdate;

    @SerializedName("updateMessages")
    private Map<String, String> updateMessages;


    public Map<String, String> getUpdateMessages() {
        return updateMessages;
    }

    public void setUpdateMessages(final Map<String, String> updateMessages) {
        this.updateMessages = updateMessages;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(final String versionName) {
        this.versionName = versionName;
    }

    public int getVersionMin() {
        return versionMin;
    }

    public void setVersionMin(final int versionMin) {
        this.versionMin = versionMin;
    }

    public int getVersionMax() {
        return versionMax;
    }

    public void setVersionMax(final int versionMax) {
        this.versionMax = versionMax;
    }

    public List<Integer> getVersionIncludes() {
        return versionIncludes;
    }

    /**
     * Null becomes an empty list, so the contains calls in isVersionApplicable never receive null.
     */
    public void setVersionIncludes(final List<Integer> versionIncludes) {
        if (versionIncludes == null) {
            this.versionIncludes = new ArrayList<>();
        } else {
            this.versionIncludes = versionIncludes;
        }
    }

    public List<Integer> getVersionExcludes() {
        return versionExcludes;
    }

    /**
     * Same null-to-empty rule as setVersionIncludes.
     */
    public void setVersionExcludes(final List<Integer> versionExcludes) {
        if (versionExcludes == null) {
            this.versionExcludes = new ArrayList<>();
        } else {
            this.versionExcludes = versionExcludes;
        }
    }

    public boolean isBlockingUpdate() {
        return blockingUpdate;
    }

    public void setBlockingUpdate(final boolean blockingUpdate) {
        this.blockingUpdate = blockingUpdate;
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme over the same field set as equals,
     * so equal models produce equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((versionExcludes == null) ? 0 : versionExcludes.hashCode());
        result = prime * result + ((versionIncludes == null) ? 0 : versionIncludes.hashCode());
        result = prime * result + versionMax;
        result = prime * result + versionMin;
        result = prime * result + version;
        result = prime * result + ((versionName == null) ? 0 : versionName.hashCode());
        result = prime * result + (blockingUpdate ? 1 : 0);
        return result;
    }

    /**
     * Compares field by field and returns false at the first mismatch; subclasses pass the
     * instanceof test.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UpdateModel)) {
            return false;
        }
        final UpdateModel other = (UpdateModel) obj;
        if (versionExcludes == null) {
            if (other.versionExcludes != null) {
                return false;
            }
        } else if (!versionExcludes.equals(other.versionExcludes)) {
            return false;
        }
        if (!versionIncludes.equals(other.versionIncludes)) {
            return false;
        }
        if (versionMax != other.versionMax) {
            return false;
        }
        if (versionMin != other.versionMin) {
            return false;
        }
        if (versionName == null) {
            if (other.versionName != null) {
                return false;
            }
        } else if (!versionName.equals(other.versionName)) {
            return false;
        }
        return blockingUpdate == other.blockingUpdate && version == other.version;
    }

    /**
     * Lists every field except updateMessages.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateModel [versionName=");
        builder.append(versionName);
        builder.append(", version=");
        builder.append(version);
        builder.append(", versionMin=");
        builder.append(versionMin);
        builder.append(", versionMax=");
        builder.append(versionMax);
        builder.append(", versionIncludes=");
        builder.append(versionIncludes);
        builder.append(", versionExcludes=");
        builder.append(versionExcludes);
        builder.append(", blockingUpdate=");
        builder.append(blockingUpdate);
        builder.append("]");
        return builder.toString();
    }
}
