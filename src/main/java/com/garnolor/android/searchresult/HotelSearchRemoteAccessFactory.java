/*
 * Builds HotelSearchRemoteAccess objects from seven Providers. The constructor and create only
 * keep the Providers. get fetches one object from each, in constructor order, and hands them to
 * newInstance, which calls the HotelSearchRemoteAccess constructor. Each get therefore makes a new
 * remote access object, while the objects given to it are new or shared as each Provider decides.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.auditstatus.service.AuditStatusHelper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.searchresult.china.ChinaAvailCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelSearchRemoteAccessFactory implements Factory<HotelSearchRemoteAccess> {
  public final Provider<ChinaAvailCallback> chinaSearchProvider;

  /**
   * CorporateManager is also the type stored into HotelSearchFragment's corporateDataProvider
   * field; both receive one shared object only if the caller's Provider returns one.
   */
  public final Provider<CorporateManager> corporateDataProvider;

  public final Provider<SearchRequestBuilder> searchRequestProvider;

  public final Provider<CorporateGateSelector> corporateSettingsProvider;

  public final Provider<SoapRequestManager> soapControllerProvider;

  /**
   * Named for a search result context, this Provider supplies a SearchResultModelMapper;
   * corporateSettingsProvider likewise supplies a CorporateGateSelector.
   */
  public final Provider<SearchResultModelMapper> searchResultContextProvider;

  public final Provider<AuditStatusHelper> auditStatusHelperProvider;

  /**
   * Stores the Providers without calling them or checking them for null, so a missing dependency
   * only shows up on the first get.
   */
  public HotelSearchRemoteAccessFactory(Provider<ChinaAvailCallback> chinaSearchProvider,
      Provider<CorporateManager> corporateDataProvider,
      Provider<SearchRequestBuilder> searchRequestProvider,
      Provider<CorporateGateSelector> corporateSettingsProvider,
      Provider<SoapRequestManager> soapControllerProvider,
      Provider<SearchResultModelMapper> searchResultContextProvider,
      Provider<AuditStatusHelper> auditStatusHelperProvider) {
    this.chinaSearchProvider = chinaSearchProvider;
    this.corporateDataProvider = corporateDataProvider;
    this.searchRequestProvider = searchRequestProvider;
    this.corporateSettingsProvider = corporateSettingsProvider;
    this.soapControllerProvider = soapControllerProvider;
    this.searchResultContextProvider = searchResultContextProvider;
    this.auditStatusHelperProvider = auditStatusHelperProvider;
  }

  @Override
  public HotelSearchRemoteAccess get() {
    // Each call asks every Provider again, so a Provider that creates objects on each call gives
    // each remote access object its own instances.
    return newInstance(chinaSearchProvider.get(), corporateDataProvider.get(), searchRequestProvider.get(), corporateSettingsProvider.get(), soapControllerProvider.get(), searchResultContextProvider.get(), auditStatusHelperProvider.get());
  }

  public static HotelSearchRemoteAccessFactory create(
      Provider<ChinaAvailCallback> chinaSearchProvider,
      Provider<CorporateManager> corporateDataProvider,
      Provider<SearchRequestBuilder> searchRequestProvider,
      Provider<CorporateGateSelector> corporateSettingsProvider,
      Provider<SoapRequestManager> soapControllerProvider,
      Provider<SearchResultModelMapper> searchResultContextProvider,
      Provider<AuditStatusHelper> auditStatusHelperProvider) {
    return new HotelSearchRemoteAccessFactory(chinaSearchProvider, corporateDataProvider, searchRequestProvider, corporateSettingsProvider, soapControllerProvider, searchResultContextProvider, auditStatusHelperProvider);
  }

  /**
   * Builds without Providers when the caller already holds all seven objects; get delegates here,
   * so construction is defined in one place.
   */
  public static HotelSearchRemoteAccess newInstance(ChinaAvailCallback chinaSearch,
      CorporateManager corporateData, SearchRequestBuilder searchRequest,
      CorporateGateSelector corporateSettings, SoapRequestManager soapController,
      SearchResultModelMapper searchResultContext, AuditStatusHelper auditStatusHelper) {
    return new HotelSearchRemoteAccess(chinaSearch, corporateData, searchRequest, corporateSettings, soapController, searchResultContext, auditStatusHelper);
  }
}
