/*
 * Reads one valid flag from the reply, besides the fields of HRSResponse.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

@Default(value = DefaultType.FIELD, required = false)
public final class HRSTriplinkValidateUserResponse extends HRSResponse {

    /**
     * Boxed: a reply without a valid element leaves it null, which callers must tell apart from
     * false.
     */
    private Boolean valid;

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }
}
