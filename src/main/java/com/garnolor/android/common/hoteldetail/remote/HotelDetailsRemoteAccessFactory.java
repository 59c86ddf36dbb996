/*
 * Dagger factory that builds HotelDetailsRemoteAccess from three providers: a search request
 * builder, a SOAP request manager and a RoomOffersMapper. create wraps the providers, and
 * newInstance builds directly from ready values. get combines the two by pulling one value from
 * each provider and handing them to newInstance.
 */
package com.garnolor.android.common.hoteldetail.remote;

import com.garnolor.android.common.search.request.SearchRequestBuilder;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelDetailsRemoteAccessFactory implements Factory<HotelDetailsRemoteAccess> {

  /**
   * Kept in constructor order; get passes the three values to newInstance in that same order,
   * matching the HotelDetailsRemoteAccess constructor.
   */
  public final Provider<SearchRequestBuilder> searchRequestProvider;
  public final Provider<SoapRequestManager> controllingProvider;
  public final Provider<RoomOffersMapper> roomOffersMapperProvider;

  public HotelDetailsRemoteAccessFactory(Provider<SearchRequestBuilder> searchRequestProvider,
                                         Provider<SoapRequestManager> controllingProvider,
                                         Provider<RoomOffersMapper> roomOffersMapperProvider) {
    this.searchRequestProvider = searchRequestProvider;
    this.controllingProvider = controllingProvider;
    this.roomOffersMapperProvider = roomOffersMapperProvider;
  }

  public static HotelDetailsRemoteAccessFactory create(Provider<SearchRequestBuilder> searchRequestProvider,
                                                       Provider<SoapRequestManager> controllingProvider,
                                                       Provider<RoomOffersMapper> roomOffersMapperProvider) {
    return new HotelDetailsRemoteAccessFactory(searchRequestProvider, controllingProvider, roomOffersMapperProvider);
  }

  public static HotelDetailsRemoteAccess newInstance(SearchRequestBuilder searchRequestBuilder,
                                                     SoapRequestManager soapRequestManager,
                                                     RoomOffersMapper roomOffersMapper) {
    return new HotelDetailsRemoteAccess(searchRequestBuilder, soapRequestManager, roomOffersMapper);
  }

  @Override
  public HotelDetailsRemoteAccess get() {
    // Each call asks every provider for a value and builds a new HotelDetailsRemoteAccess. This
    // class caches nothing, so any reuse depends on what the providers return.
    return newInstance(searchRequestProvider.get(), controllingProvider.get(), roomOffersMapperProvider.get());
  }
}
