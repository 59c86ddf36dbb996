/*
 * Holds no data beyond HRSCIRequest; Simple XML maps fields by default, all optional.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

@Default(value = DefaultType.FIELD, required = false)
public final class HRSCILastProfileUpdateRequest extends HRSCIRequest {
}
