package com.garnolor.android.common.cognito.mappingapi;

/**
 * Company info the mapping service returns for a company code: either the main key of a corporate
 * configuration or the Cognito user pool and app client of its single sign-on.
 */
public class CompanyModel {
    public String name;
    public String mainKey;
    public String userPoolId;
    public String appClientId;
}
