/*
 * One adapter's initialization result in two forms: its fields parcel under ids 1 to 4 inside an
 * object header, CREATOR reads them back by id, and the AdapterStatus getters give a listener the
 * state, description and latency. The adapter class name has no getter and is read from its field.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.initialization.AdapterStatus;

import lib.mobile.services.core.common.parcel.base.ParcelableBase;
import lib.mobile.services.support.shared.util.helpers.SdkUtils;

/** One adapter's initialization result, as it crosses the binder and as a listener reads it. */
public final class InitializationAdapterStatus extends ParcelableBase implements AdapterStatus {
    /**
     * Reads fields in any order up to the end the header gives; a field that never arrives keeps
     * its default of null, false or 0.
     */
    public static final Parcelable.Creator<InitializationAdapterStatus> CREATOR = new Parcelable.Creator<InitializationAdapterStatus>() {
        @Override
        public InitializationAdapterStatus createFromParcel(Parcel parcel) {
            int end = SdkUtils.validateObjectHeader(parcel);
            String adapterClassName = null;
            boolean initialized = false;
            int latency = 0;
            String description = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only the low 16 bits name the field, so a header of 0x00040003 gives id 3, the
                // latency.
                char fieldId = (char) header;
                if (fieldId == 1) {
                    adapterClassName = SdkUtils.createString(parcel, header);
                } else if (fieldId == 2) {
                    initialized = SdkUtils.readBoolean(parcel, header);
                } else if (fieldId == 3) {
                    latency = SdkUtils.readInt(parcel, header);
                } else if (fieldId == 4) {
                    description = SdkUtils.createString(parcel, header);
                } else {
                    // Unknown ids are skipped, so a writer with extra fields can still be read.
                    SdkUtils.skipField(parcel, header);
                }
            }
            SdkUtils.ensureAtEnd(parcel, end);
            return new InitializationAdapterStatus(adapterClassName, initialized, latency, description);
        }

        @Override
        public InitializationAdapterStatus[] newArray(int size) {
            return new InitializationAdapterStatus[size];
        }
    };
    public final String adapterClassName;
    public final boolean initialized;
    public final int latency;
    public final String description;

    public InitializationAdapterStatus(String adapterClassName, boolean initialized, int latency, String description) {
        this.adapterClassName = adapterClassName;
        this.initialized = initialized;
        this.latency = latency;
        this.description = description;
    }

    @Override
    public final State getInitializationState() {
        // Only two states come out: true gives READY, and false, including a missing field, gives
        // NOT_READY.
        return initialized ? State.READY : State.NOT_READY;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final int getLatency() {
        return latency;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SdkUtils.beginObjectHeader(parcel);
        // These ids must match the ones CREATOR reads.
        SdkUtils.writeString(parcel, 1, adapterClassName, false);
        SdkUtils.writeBoolean(parcel, 2, initialized);
        SdkUtils.writeInt(parcel, 3, latency);
        SdkUtils.writeString(parcel, 4, description, false);
        SdkUtils.finishObjectHeader(parcel, headerPosition);
    }
}
