/*
 * Final response type adding nothing to HRSResponse; Simple XML maps its fields by default and
 * treats none as required.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Default;

@Default(required = false, value = DefaultType.FIELD)
public final class HRSMyHRSUserAccountPasswordResetResponse extends HRSResponse {
}
