/*
 * Logout request with no own members; everything it serializes is inherited from the base
 * HRSRequest class.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

@Default(value = DefaultType.FIELD, required = false)
public final class HRSLogoutRequest extends HRSRequest {
}
