package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.b;

/**
 * Declares nothing beyond HRSResponse; it is kept as its own final type.
 */
@b(required = false, value = DefaultType.FIELD)
public final class HRSMyHRSUserCheckAndCreateAccountResponse extends HRSResponse {
}
