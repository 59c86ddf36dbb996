// Stands in for the booking web service's operations (search, hotel pages, bookings, accounts):
// answers each request of the app's soapcore model from stubs/hotels.json and the bookings made here.
package com.garnolor.stubserver;

import com.garnolor.android.common.soapcore.baseclasses.*;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.*;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.*;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class BookingService {

    static final int UNKNOWN_LOCATION = 10101, NOT_AVAILABLE = 10103, RATE_MISMATCH = 4703, BAD_DATES = -5004;
    static final int UNKNOWN_RESERVATION = 5501, WRONG_RESERVATION_PASSWORD = 5502, NOT_CANCELABLE = 5400;
    static final int UNKNOWN_CUSTOMER_KEY = 5203, UNKNOWN_USER = 6101, WRONG_PASSWORD = 6102, NOT_OFFERED = -99999;
    static final int INVALID_PROFILE_NAME = 6200, UNKNOWN_PROFILE = 6301;

    static final class Data {
        List<City> cities;
        List<Hotel> hotels;
        List<User> users;
        List<Company> companies;
        Map<String, String> equipment;
        Map<String, String> legalTexts;
        Map<String, Double> rates;
    }

    static final class City {
        int locationId;
        String name, iso3Country;
        double latitude, longitude;
    }

    static final class Hotel {
        String key, name, street, postalCode, chain, currency, phone, email, description;
        int locationId, category, recommendation, weekendPercent;
        double latitude, longitude, breakfast;
        List<String> types, amenities, pictures;
        Map<String, Double> prices;
        Map<String, Integer> rooms;
        List<Rating> ratings;
        List<Map<String, Object>> audits;
        List<String> services, times, benefits;
    }

    static final class Rating {
        String user, type, date, text;
        int value;
    }

    static final class User {
        String user, password, firstName, lastName, customerKey;
        List<String> favorites;
        List<HRSMyHRSHotelReservationProfile> profiles;
        transient HRSMyHRSUserPerson person;
        transient List<HRSBonusCard> bonusCards;
    }

    static final class Company {
        String code, name, customerKey;
        boolean closedShop;
    }

    private static final class Booking {
        String key, password, hotelKey, user, from, to, status = "booked", booked = LocalDate.now().toString();
        final List<HRSHotelReservationRoomOfferDetail> rooms = new ArrayList<>();
    }

    /** One hotel found by a search, with its distance in km from the searched place. */
    private static final class Found {
        final Hotel hotel;
        final double distance;
        double total;

        Found(Hotel hotel, double distance) {
            this.hotel = hotel;
            this.distance = distance;
        }
    }

    final Data data;
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextNumber = 31000001;
    private String currency; // the one the request being answered asks for (its locale's)

    BookingService(Data data) {
        this.data = data;
    }

    synchronized HRSResponse handle(HRSRequest request) throws HRSException {
        User user = authenticate(request);
        currency = request.getLocale() == null ? null : request.getLocale().getIsoCurrency();
        if (request instanceof HRSLoginRequest) {
            HRSLoginResponse response = new HRSLoginResponse();
            response.setSession(new HRSSession(UUID.randomUUID().toString()));
            return response;
        } else if (request instanceof HRSLogoutRequest) {
            return new HRSLogoutResponse();
        } else if (request instanceof HRSConstantTypeValuesRequest) {
            return constantTypeValues(((HRSConstantTypeValuesRequest) request).getConstantTypeKey());
        } else if (request instanceof HRSHotelAvailRequest) {
            HRSHotelAvailRequest avail = (HRSHotelAvailRequest) request;
            return avail(avail.getAvailCriterion(), avail.getSearchCriterion(), avail.getOrderCriteria());
        } else if (request instanceof HRSHotelSearchRequest) {
            HRSHotelSearchRequest search = (HRSHotelSearchRequest) request;
            HRSHotelSearchResponse response = new HRSHotelSearchResponse();
            for (Found found : find(search.getSearchCriterion(), search.getOrderCriteria(), null)) {
                HRSHotelSearchHotel item = new HRSHotelSearchHotel();
                item.setHotelKey(found.hotel.key);
                item.setHotel(fill(new HRSHotel(), found.hotel));
                response.getSearchHotels().add(item);
            }
            return response;
        } else if (request instanceof HRSHotelDetailAvailRequest) {
            return detail((HRSHotelDetailAvailRequest) request);
        } else if (request instanceof HRSHotelDetailSearchRequest) {
            return detailSearch((HRSHotelDetailSearchRequest) request);
        } else if (request instanceof HRSHotelDealsRequest) {
            return dealDays((HRSHotelDealsRequest) request);
        } else if (request instanceof HRSHotelPicturesRequest) {
            return pictures((HRSHotelPicturesRequest) request);
        } else if (request instanceof HRSHotelVideosRequest) {
            hotel(((HRSHotelVideosRequest) request).getHotelKey());
            return new HRSHotelVideosResponse(); // the data holds no videos
        } else if (request instanceof HRSHotelRatingsRequest) {
            return ratings((HRSHotelRatingsRequest) request);
        } else if (request instanceof HRSHotelReservationRequest) {
            return reserve((HRSHotelReservationRequest) request, user);
        } else if (request instanceof HRSHotelReservationInformationRequest) {
            HRSHotelReservationInformationRequest info = (HRSHotelReservationInformationRequest) request;
            Booking booking = booking(info.getReservationProcessKey(), info.getReservationProcessPassword());
            HRSHotelReservationInformationResponse response = new HRSHotelReservationInformationResponse();
            response.setReservationProcessKey(booking.key);
            response.setReservationProcessPassword(booking.password);
            response.setReservationStatus(booking.status);
            response.setFrom(booking.from);
            response.setTo(booking.to);
            for (HRSHotelReservationRoomOfferDetail room : booking.rooms) {
                HRSHotelReservationInformationRoomDetail detail = new HRSHotelReservationInformationRoomDetail();
                detail.setReservationRoomOfferDetail(room);
                detail.setReservation(booking.booked);
                detail.setHotelDetail(fill(new HRSHotelDetail(), hotel(booking.hotelKey)));
                User owner = user(booking.user);
                detail.setCustomerKey(owner == null ? null : owner.customerKey);
                response.getReservationInformationRoomDetails().add(detail);
            }
            return response;
        } else if (request instanceof HRSHotelReservationCancellationRequest) {
            HRSHotelReservationCancellationRequest cancel = (HRSHotelReservationCancellationRequest) request;
            Booking booking = booking(cancel.getReservationProcessKey(), cancel.getReservationProcessPassword());
            if (!"booked".equals(booking.status) || !LocalDate.parse(booking.from).atTime(18, 0).isAfter(java.time.LocalDateTime.now())) {
                throw new HRSException(NOT_CANCELABLE, "Reservation " + booking.key + " can no longer be cancelled");
            }
            booking.status = "canceled";
            HRSHotelReservationCancellationStatus status = new HRSHotelReservationCancellationStatus();
            status.setCancellationKey("X" + booking.key);
            HRSHotelReservationCancellationResponse response = new HRSHotelReservationCancellationResponse();
            response.getCancellationStatus().add(status);
            return response;
        } else if (request instanceof HRSMyHRSHotelReservationHistoryRequest) {
            HRSMyHRSHotelReservationHistoryResponse response = new HRSMyHRSHotelReservationHistoryResponse();
            for (Booking booking : bookings.values()) {
                if (booking.user.equals(required(user).user)) {
                    HRSMyHRSHotelReservationHistory history = new HRSMyHRSHotelReservationHistory();
                    history.setReservationProcessKey(booking.key);
                    history.setReservationProcessPassword(booking.password);
                    history.setFrom(booking.from);
                    history.setTo(booking.to);
                    history.setReservationStatus(booking.status);
                    history.getHotelKeys().add(booking.hotelKey);
                    response.getPrivateMyHRSHotelReservationHistory().add(history);
                }
            }
            return response;
        } else if (request instanceof HRSMyHRSUserAccountRequest) {
            HRSMyHRSUserAccountResponse response = new HRSMyHRSUserAccountResponse();
            response.setAccountStatus(user == null ? "not_authorized" : "authorized");
            if (user != null) {
                HRSMyHRSUserPerson person = user.person != null ? user.person : new HRSMyHRSUserPerson();
                person.setFirstName(user.firstName);
                person.setLastName(user.lastName);
                person.setEmail(user.user);
                HRSMyHRSUserAccount account = new HRSMyHRSUserAccount();
                account.setUser(user.user);
                account.setPassword(user.password);
                account.setMyHRSUserPerson(person);
                keptBonusCards(user, account.getBonusCards());
                response.setAccount(account);
            }
            return response;
        } else if (request instanceof HRSMyHRSHotelFavoritesRequest) {
            HRSMyHRSHotelFavorite favorites = new HRSMyHRSHotelFavorite();
            favorites.getHotelKeyList().addAll(required(user).favorites);
            HRSMyHRSHotelFavoritesResponse response = new HRSMyHRSHotelFavoritesResponse();
            response.setMyHRSHotelFavorites(favorites);
            return response;
        } else if (request instanceof HRSMyHRSHotelFavoriteSaveRequest) {
            HRSMyHRSHotelFavoriteSaveRequest save = (HRSMyHRSHotelFavoriteSaveRequest) request;
            String key = hotel(save.getHotelKey()).key;
            required(user).favorites.remove(key);
            if (Boolean.TRUE.equals(save.getFavorite())) {
                user.favorites.add(key);
            }
            return new HRSMyHRSHotelFavoriteSaveResponse();
        } else if (request instanceof HRSMyHRSHotelReservationProfilesRequest) {
            HRSMyHRSHotelReservationProfilesResponse response = new HRSMyHRSHotelReservationProfilesResponse();
            response.getPrivateMyHRSHotelReservationProfiles().addAll(required(user).profiles);
            return response;
        } else if (request instanceof HRSCIClientConfigurationRequest) {
            String customerKey = ((HRSCIClientConfigurationRequest) request).getMainCustomerKey();
            for (Company company : data.companies) {
                if (company.customerKey.equals(customerKey)) {
                    HRSCIClientDataType client = new HRSCIClientDataType();
                    client.setName(company.name);
                    HRSCIClientConfigurationResponse response = new HRSCIClientConfigurationResponse();
                    response.setCiClient(client);
                    response.setClosedShop(company.closedShop ? "ENABLE" : "DISABLE");
                    return response;
                }
            }
            throw new HRSException(UNKNOWN_CUSTOMER_KEY, "Unknown customer key " + customerKey);
        } else if (request instanceof HRSCILastProfileUpdateRequest || request instanceof HRSCILayoutRequest
                || request instanceof HRSCICompanyLocationsRequest || request instanceof HRSCIReservationInputFieldDescriptionsRequest) {
            return corporateProfile((HRSCIRequest) request);
        } else if (request instanceof HRSMyHRSBusinessAccountCreationRequest || request instanceof HRSMyHRSUserAccountSaveRequest) {
            return saveAccount(request, user);
        } else if (request instanceof HRSMyHRSHotelReservationProfileSaveRequest || request instanceof HRSMyHRSHotelReservationProfileDeleteRequest) {
            return saveProfile(request, user);
        }
        throw new HRSException(NOT_OFFERED, "Operation not offered: " + request.getClass().getSimpleName());
    }

    /** Registers a new user (kept in memory) or saves the logged-in user's person and password. */
    private HRSResponse saveAccount(HRSRequest request, User user) throws HRSException {
        if (request instanceof HRSMyHRSBusinessAccountCreationRequest) {
            HRSMyHRSBusinessAccount account = ((HRSMyHRSBusinessAccountCreationRequest) request).getMyHRSBusinessAccount();
            if (account == null || account.getUser() == null || user(account.getUser()) != null) {
                throw new HRSException(UNKNOWN_USER, "The account cannot be created");
            }
            User created = new User();
            created.user = account.getUser();
            created.password = account.getPassword();
            created.person = account.getMyHRSUserPerson();
            created.firstName = created.person == null ? null : created.person.getFirstName();
            created.lastName = created.person == null ? null : created.person.getLastName();
            created.customerKey = "C-" + (100 + data.users.size());
            created.favorites = new ArrayList<>();
            created.profiles = new ArrayList<>();
            data.users.add(created);
            return new HRSMyHRSBusinessAccountCreationResponse();
        }
        HRSMyHRSUserAccount account = ((HRSMyHRSUserAccountSaveRequest) request).getMyHRSUserAccount();
        required(user);
        if (account != null && account.getMyHRSUserPerson() != null) {
            user.person = account.getMyHRSUserPerson();
            user.firstName = user.person.getFirstName();
            user.lastName = user.person.getLastName();
        }
        if (account != null && account.getPassword() != null) {
            user.password = account.getPassword();
        }
        if (account != null) {
            user.bonusCards = account.getBonusCards();
        }
        return new HRSMyHRSUserAccountSaveResponse();
    }

    /** Saves one of the logged-in user's booking profiles (replacing the one of its name) or deletes it by name. */
    private HRSResponse saveProfile(HRSRequest request, User user) throws HRSException {
        List<HRSMyHRSHotelReservationProfile> profiles = required(user).profiles;
        if (request instanceof HRSMyHRSHotelReservationProfileDeleteRequest) {
            String name = ((HRSMyHRSHotelReservationProfileDeleteRequest) request).getProfileName();
            if (!profiles.removeIf(profile -> profile.getProfileName().equals(name))) {
                throw new HRSException(UNKNOWN_PROFILE, "Unknown profile " + name);
            }
            return new HRSMyHRSHotelReservationProfileDeleteResponse();
        }
        HRSMyHRSHotelReservationProfile saved = ((HRSMyHRSHotelReservationProfileSaveRequest) request).getMyHRSHotelReservationProfile();
        if (saved == null || saved.getProfileName() == null || saved.getProfileName().trim().isEmpty()) {
            throw new HRSException(INVALID_PROFILE_NAME, "A profile needs a name");
        }
        int at = profiles.size();
        for (int i = 0; i < profiles.size(); i++) {
            if (profiles.get(i).getProfileName().equals(saved.getProfileName())) {
                at = i;
            } else if (Boolean.TRUE.equals(saved.getStandardProfile())) {
                profiles.get(i).setStandardProfile(false);
            }
        }
        if (at < profiles.size()) {
            profiles.set(at, saved);
        } else {
            profiles.add(saved);
        }
        return new HRSMyHRSHotelReservationProfileSaveResponse();
    }

    /** The loyalty cards last saved with the account. */
    private static void keptBonusCards(User user, List<HRSBonusCard> into) {
        if (user.bonusCards != null) {
            into.addAll(user.bonusCards);
        }
    }

    /** The deals feed: each hotel's next weekend (Friday to Sunday) in a double room at its weekend discount. */
    List<Map<String, Object>> deals() {
        LocalDate friday = LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(DayOfWeek.FRIDAY));
        List<Map<String, Object>> deals = new ArrayList<>();
        for (Hotel hotel : data.hotels) {
            double normal = hotel.prices.get("double");
            City city = data.cities.stream().filter(c -> c.locationId == hotel.locationId).findFirst().orElse(null);
            Map<String, Object> deal = new LinkedHashMap<>();
            deal.put("dealId", "deal-" + hotel.key);
            deal.put("dealType", "DEAL");
            deal.put("hotelId", hotel.key);
            deal.put("hotelName", hotel.name);
            deal.put("city", city == null ? "" : city.name);
            deal.put("iso3country", city == null ? "" : city.iso3Country);
            deal.put("locationId", hotel.locationId);
            deal.put("stars", hotel.category);
            deal.put("currency", hotel.currency);
            deal.put("roomType", "doubleroom");
            deal.put("priceNormal", normal);
            deal.put("priceDeal", Math.round(normal * (100 - hotel.weekendPercent)) / 100.0);
            deal.put("discount", hotel.weekendPercent);
            deal.put("breakfastPrice", hotel.breakfast);
            deal.put("startDate", friday + "T00:00:00Z");
            deal.put("end", friday.plusDays(2) + "T00:00:00Z");
            deal.put("periodBegin", LocalDate.now() + "T00:00:00Z");
            deal.put("periodEnd", friday + "T00:00:00Z");
            deals.add(deal);
        }
        return deals;
    }

    /**
     * The company's profile date (today) and the parts of its profile the data holds none of: its layout
     * (no own colour, no logos), locations and booking attributes.
     */
    private HRSResponse corporateProfile(HRSCIRequest request) throws HRSException {
        for (Company company : data.companies) {
            if (company.customerKey.equals(request.getMainCustomerKey())) {
                if (request instanceof HRSCILayoutRequest) {
                    return new HRSCILayoutResponse();
                } else if (request instanceof HRSCICompanyLocationsRequest) {
                    return new HRSCICompanyLocationsResponse();
                } else if (request instanceof HRSCIReservationInputFieldDescriptionsRequest) {
                    return new HRSCIReservationInputFieldDescriptionsResponse();
                }
                HRSCILastProfileUpdateResponse response = new HRSCILastProfileUpdateResponse();
                response.setLastProfileUpdate(LocalDate.now().toString());
                return response;
            }
        }
        throw new HRSException(UNKNOWN_CUSTOMER_KEY, "Unknown customer key " + request.getMainCustomerKey());
    }

    /** A legal text (imprint, terms, dataProtection) of the data file, by its key. */
    private HRSConstantTypeValuesResponse constantTypeValues(String key) throws HRSException {
        String text = data.legalTexts == null ? null : data.legalTexts.get(key);
        if (text == null) {
            throw new HRSException(NOT_OFFERED, "No text " + key);
        }
        HRSConstantTypeValue value = new HRSConstantTypeValue();
        value.setName(key);
        value.getValues().add(text);
        HRSConstantTypeValuesResponse response = new HRSConstantTypeValuesResponse();
        response.getConstantTypeValues().add(value);
        return response;
    }

    private User authenticate(HRSRequest request) throws HRSException {
        HRSMyHRSCredentials credentials = request.getMyHRSCredentials();
        if (credentials == null || credentials.getUserName() == null) {
            return null;
        }
        User user = user(credentials.getUserName());
        if (user == null) {
            throw new HRSException(UNKNOWN_USER, "Unknown user " + credentials.getUserName());
        }
        if (!user.password.equals(credentials.getPassword())) {
            throw new HRSException(WRONG_PASSWORD, "Wrong password");
        }
        return user;
    }

    private static User required(User user) throws HRSException {
        if (user == null) {
            throw new HRSException(UNKNOWN_USER, "Login required");
        }
        return user;
    }

    User user(String name) {
        for (User user : data.users) {
            if (user.user.equalsIgnoreCase(name)) {
                return user;
            }
        }
        return null;
    }

    Hotel hotel(String key) throws HRSException {
        for (Hotel hotel : data.hotels) {
            if (hotel.key.equals(key)) {
                return hotel;
            }
        }
        throw new HRSException(NOT_AVAILABLE, "Unknown hotel " + key);
    }

    private City city(int locationId) {
        for (City city : data.cities) {
            if (city.locationId == locationId) {
                return city;
            }
        }
        return null;
    }

    private Booking booking(String key, String password) throws HRSException {
        Booking booking = bookings.get(key);
        if (booking == null) {
            throw new HRSException(UNKNOWN_RESERVATION, "Unknown reservation " + key);
        }
        if (!booking.password.equals(password)) {
            throw new HRSException(WRONG_RESERVATION_PASSWORD, "Wrong reservation password");
        }
        return booking;
    }

    // ---- search

    private HRSHotelAvailResponse avail(HRSHotelAvailCriterion stay, HRSHotelSearchCriterion criterion,
                                        List<HRSHotelOrderCriterion> order) throws HRSException {
        List<LocalDate> nights = nights(stay.getFrom(), stay.getTo());
        List<City> located = new ArrayList<>();
        List<Found> hits = find(criterion, order, found -> {
            found.total = 0;
            for (HRSHotelAvailRoomCriterion room : stay.getRoomCriteria()) {
                found.total += total(found.hotel, room.getRoomType(), nights);
            }
            return free(found.hotel, stay.getRoomCriteria(), stay.getFrom(), stay.getTo());
        });
        HRSHotelAvailResponse response = new HRSHotelAvailResponse();
        response.setFrom(stay.getFrom());
        response.setTo(stay.getTo());
        for (Found found : hits) {
            HRSHotelAvailHotelOffer offer = new HRSHotelAvailHotelOffer();
            offer.setHotelKey(found.hotel.key);
            offer.setHotel(fill(new HRSHotel(), found.hotel));
            for (HRSHotelAvailRoomCriterion room : stay.getRoomCriteria()) {
                double total = total(found.hotel, room.getRoomType(), nights);
                HRSHotelOffer price = new HRSHotelOffer();
                price.setMinAveragePriceCustomer(price(found.hotel, total / nights.size()));
                price.setAverageBreakfastPriceCustomer(price(found.hotel, found.hotel.breakfast));
                price.setTotalPriceCustomer(price(found.hotel, total));
                price.setBreakfastType("excluded");
                HRSHotelRoomOffer roomOffer = new HRSHotelRoomOffer();
                roomOffer.setRoom(room);
                roomOffer.getOffers().add(price);
                offer.getRoomOffers().add(roomOffer);
            }
            response.getHotelAvailHotelOffers().add(offer);
            City city = city(found.hotel.locationId);
            if (city != null && !located.contains(city)) {
                located.add(city);
                HRSLocation location = new HRSLocation();
                location.setLocationId(city.locationId);
                location.setLocationName(city.name);
                location.setIso3Country(city.iso3Country);
                location.setGeoPosition(position(city.latitude, city.longitude));
                response.getLocations().add(location);
            }
        }
        response.setHotelAvailHotelOfferCount(hits.size());
        response.setPrimaryClusterResults(hits.size());
        response.setPageNumber(1);
        response.setMaxPageNumber(1);
        return response;
    }

    private interface Check {
        boolean test(Found found);
    }

    /** Hotels matching the place, keys, names, chains, types and amenities asked, sorted as asked. */
    private List<Found> find(HRSHotelSearchCriterion criterion, List<HRSHotelOrderCriterion> order, Check check)
            throws HRSException {
        HRSLocationCriterion place = criterion == null ? null : criterion.getLocationCriterion();
        Double latitude = null, longitude = null;
        Integer locationId = null;
        if (place != null && place.getGeoPosition() != null && place.getGeoPosition().getLatitude() != null) {
            latitude = place.getGeoPosition().getLatitude();
            longitude = place.getGeoPosition().getLongitude();
        } else if (place != null && (place.getLocationId() != null || place.getLocationName() != null)) {
            for (City city : data.cities) {
                String name = place.getLocationName() == null ? "" : place.getLocationName().toLowerCase();
                if (Integer.valueOf(city.locationId).equals(place.getLocationId()) || name.startsWith(city.name.toLowerCase())) {
                    locationId = city.locationId;
                    latitude = city.latitude;
                    longitude = city.longitude;
                }
            }
            if (locationId == null) {
                throw new HRSException(UNKNOWN_LOCATION, "Unknown location " + place.getLocationName());
            }
        }
        Integer perimeter = place == null ? null : place.getPerimeter();
        if (latitude != null && locationId == null && perimeter == null) {
            perimeter = 5000;
        }
        List<Found> hits = new ArrayList<>();
        for (Hotel hotel : data.hotels) {
            Found found = new Found(hotel, latitude == null ? 0 : km(latitude, longitude, hotel.latitude, hotel.longitude));
            if ((locationId == null || hotel.locationId == locationId)
                    && (perimeter == null || found.distance * 1000 <= perimeter)
                    && matches(criterion, hotel) && (check == null || check.test(found))) {
                hits.add(found);
            }
        }
        Comparator<Found> sort = Comparator.comparingInt(found -> found.hotel.recommendation);
        for (int i = order == null ? -1 : order.size() - 1; i >= 0; i--) {
            Comparator<Found> by = comparator(order.get(i).getOrderKey());
            sort = ("descending".equalsIgnoreCase(order.get(i).getOrderDirection()) ? by.reversed() : by).thenComparing(sort);
        }
        hits.sort(sort);
        Integer limit = criterion == null ? null : criterion.getPageResults();
        return limit != null && limit > 0 && limit < hits.size() ? hits.subList(0, limit) : hits;
    }

    private static Comparator<Found> comparator(String key) {
        switch (key == null ? "" : key) {
            case "price":
                return Comparator.comparingDouble(found -> found.total);
            case "distance":
                return Comparator.comparingDouble(found -> found.distance);
            case "category":
                return Comparator.comparingInt(found -> found.hotel.category);
            case "rating":
                return Comparator.comparingDouble(found -> average(found.hotel));
            case "name":
                return Comparator.comparing(found -> found.hotel.name);
            default:
                return Comparator.comparingInt(found -> found.hotel.recommendation);
        }
    }

    private static boolean matches(HRSHotelSearchCriterion criterion, Hotel hotel) {
        if (criterion == null) {
            return true;
        }
        if (!criterion.getHotelKeys().isEmpty() && !criterion.getHotelKeys().contains(hotel.key)
                || !criterion.getHotelChains().isEmpty() && !criterion.getHotelChains().contains(hotel.chain)) {
            return false;
        }
        boolean named = criterion.getHotelNames().isEmpty();
        for (String name : criterion.getHotelNames()) {
            named |= hotel.name.toLowerCase().contains(name.toLowerCase());
        }
        boolean typed = criterion.getHotelTypes().isEmpty();
        for (HRSHotelType type : criterion.getHotelTypes()) {
            typed |= hotel.types.contains(type.getValue());
        }
        for (HRSHotelAmenityCriterionGroup group : criterion.getAmenityCriterionGroups()) {
            boolean any = false;
            for (HRSHotelAmenityCriterion amenity : group.getAmenityCriteria()) {
                any |= hotel.amenities.contains(amenity.getAmenityKey()) != Boolean.TRUE.equals(amenity.getNegate());
            }
            if (!any) {
                return false;
            }
        }
        return named && typed;
    }

    // ---- prices and rooms

    private static List<LocalDate> nights(String from, String to) throws HRSException {
        List<LocalDate> nights = new ArrayList<>();
        try {
            for (LocalDate day = LocalDate.parse(from); day.isBefore(LocalDate.parse(to)); day = day.plusDays(1)) {
                nights.add(day);
            }
        } catch (RuntimeException e) {
            throw new HRSException(BAD_DATES, "Bad dates " + from + " - " + to);
        }
        if (nights.isEmpty()) {
            throw new HRSException(BAD_DATES, "Departure must follow arrival");
        }
        return nights;
    }

    private static double night(Hotel hotel, String roomType, LocalDate night) throws HRSException {
        Double base = hotel.prices.get(roomType);
        if (base == null) {
            throw new HRSException(NOT_AVAILABLE, hotel.name + " has no " + roomType + " rooms");
        }
        boolean weekend = night.getDayOfWeek() == DayOfWeek.FRIDAY || night.getDayOfWeek() == DayOfWeek.SATURDAY;
        return Math.round(base * (weekend ? 100 + hotel.weekendPercent : 100)) / 100.0;
    }

    private static double total(Hotel hotel, String roomType, List<LocalDate> nights) {
        double total = 0;
        for (LocalDate night : nights) {
            try {
                total += night(hotel, roomType, night);
            } catch (HRSException e) {
                return Double.NaN;
            }
        }
        return Math.round(total * 100) / 100.0;
    }

    /** Whether the hotel has the rooms asked free on every night, counting the bookings kept here. */
    private boolean free(Hotel hotel, List<HRSHotelAvailRoomCriterion> rooms, String from, String to) {
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (HRSHotelAvailRoomCriterion room : rooms) {
            wanted.merge(room.getRoomType(), 1, Integer::sum);
        }
        for (Map.Entry<String, Integer> type : wanted.entrySet()) {
            int taken = 0;
            for (Booking booking : bookings.values()) {
                if (booking.hotelKey.equals(hotel.key) && "booked".equals(booking.status)
                        && booking.from.compareTo(to) < 0 && from.compareTo(booking.to) < 0) {
                    for (HRSHotelReservationRoomOfferDetail room : booking.rooms) {
                        taken += type.getKey().equals(room.getRoom().getRoomType()) ? 1 : 0;
                    }
                }
            }
            if (hotel.rooms.getOrDefault(type.getKey(), 0) - taken < type.getValue()) {
                return false;
            }
        }
        return true;
    }

    static String offerKey(Hotel hotel, String roomType, String from, String to) {
        return hotel.key + "|" + roomType + "|" + from + "|" + to;
    }

    private HRSHotelOfferDetail offerDetail(Hotel hotel, String roomType, String from, String to) throws HRSException {
        List<LocalDate> nights = nights(from, to);
        HRSHotelOfferDetail detail = new HRSHotelOfferDetail();
        detail.setOfferKey(offerKey(hotel, roomType, from, to));
        double total = 0;
        for (LocalDate night : nights) {
            HRSHotelRate rate = new HRSHotelRate();
            rate.setFrom(night.toString());
            rate.setTo(night.plusDays(1).toString());
            rate.setRoomPriceCustomer(price(hotel, night(hotel, roomType, night)));
            rate.setRoomPriceHotel(price(hotel.currency, night(hotel, roomType, night)));
            rate.setBreakfastPriceCustomer(price(hotel, hotel.breakfast));
            rate.setBreakfastPriceHotel(price(hotel.currency, hotel.breakfast));
            rate.setRateLabel("Standard rate"); // the data's only rate
            rate.setBreakfastType("exclusive");
            detail.getRates().add(rate);
            total += night(hotel, roomType, night);
        }
        total = Math.round(total * 100) / 100.0;
        detail.setTotalPriceCustomer(price(hotel, total));
        detail.setTotalPriceHotel(price(hotel.currency, total));
        detail.setAverageRoomPriceCustomer(price(hotel, Math.round(total / nights.size() * 100) / 100.0));
        detail.setAverageBreakfastPriceCustomer(price(hotel, hotel.breakfast));
        detail.setBreakfastType("exclusive");
        HRSHotelRoomDescription description = new HRSHotelRoomDescription();
        description.setRoomDescription(roomType + " room");
        description.setRoomDescriptionType(new HRSHotelRoomDescriptionType());
        description.getRoomDescriptionType().setValue("standard");
        detail.getRoomDescriptions().add(description);
        // free cancellation until 18:00 on the arrival day, as the cancellation allows; written as the app reads
        // the service's date-times (DateHelper.parseDateTime: milliseconds and offset)
        java.time.ZonedDateTime deadline = LocalDate.parse(from).atTime(18, 0).atZone(java.time.ZoneId.systemDefault());
        detail.setCancelable(deadline.isAfter(java.time.ZonedDateTime.now()));
        detail.setCancellationDeadline(deadline.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")));
        detail.setIncludedRebatePercent(0.0); // the data knows no rebates
        if (hotel.benefits != null) {
            // the services the hotel's rates include free of charge
            List<HRSServiceInformationService> services = new ArrayList<>();
            for (String name : hotel.benefits) {
                services.add(new HRSServiceInformationService(name, true));
            }
            detail.setServiceInformation(new HRSServiceInformation(services));
        }
        return detail;
    }

    /** A customer price: the hotel's amount in the currency asked for, at the data's rates (per euro); without a rate, in the hotel's own. */
    private HRSPrice price(Hotel hotel, double amount) {
        Double from = data.rates.get(hotel.currency), to = currency == null ? null : data.rates.get(currency);
        return from == null || to == null ? price(hotel.currency, amount) : price(currency, Math.round(amount / from * to * 100) / 100.0);
    }

    private static HRSPrice price(String currency, double amount) {
        HRSPrice price = new HRSPrice();
        price.setGrossAmount(amount);
        price.setNetAmount(Math.round(amount / 1.07 * 100) / 100.0);
        price.setIsoCurrency(currency);
        return price;
    }

    // ---- hotel pages

    private HRSHotelDetailAvailResponse detail(HRSHotelDetailAvailRequest request) throws HRSException {
        Hotel hotel = hotel(request.getHotelKey());
        HRSHotelAvailCriterion stay = request.getAvailCriterion();
        HRSHotelDetailAvailHotelOffer offer = new HRSHotelDetailAvailHotelOffer();
        offer.setHotelKey(hotel.key);
        offer.setHotelDetail(hotelDetail(hotel));
        if (stay != null) {
            nights(stay.getFrom(), stay.getTo());
            if (!free(hotel, stay.getRoomCriteria(), stay.getFrom(), stay.getTo())) {
                throw new HRSException(NOT_AVAILABLE, hotel.name + " is fully booked for these dates");
            }
            for (HRSHotelAvailRoomCriterion room : stay.getRoomCriteria()) {
                HRSHotelRoomOfferDetail roomOffer = new HRSHotelRoomOfferDetail();
                roomOffer.setRoom(room);
                roomOffer.getOfferDetails().add(offerDetail(hotel, room.getRoomType(), stay.getFrom(), stay.getTo()));
                offer.getRoomOfferDetails().add(roomOffer);
            }
        }
        HRSHotelDetailAvailResponse response = new HRSHotelDetailAvailResponse();
        response.setFrom(stay == null ? null : stay.getFrom());
        response.setTo(stay == null ? null : stay.getTo());
        response.setDetailAvailHotelOffer(offer);
        return response;
    }

    /** A hotel page's details without dates (the deal page asks for these): as those of detail(). */
    private HRSHotelDetailSearchResponse detailSearch(HRSHotelDetailSearchRequest request) throws HRSException {
        Hotel hotel = hotel(request.getHotelKey());
        HRSHotelDetailSearchHotel found = new HRSHotelDetailSearchHotel();
        found.setHotelKey(hotel.key);
        found.setHotelDetail(hotelDetail(hotel));
        HRSHotelDetailSearchResponse response = new HRSHotelDetailSearchResponse();
        response.setDetailSearchHotel(found);
        return response;
    }

    /** A hotel's page: address, contact, description, equipment, times and its distance from the city centre. */
    private HRSHotelDetail hotelDetail(Hotel hotel) {
        HRSHotelDetail detail = fill(new HRSHotelDetail(), hotel);
        detail.setPhone(hotel.phone);
        detail.setEmail(hotel.email);
        detail.setAtmosphereDescription(hotel.description);
        information(detail, hotel);
        City city = city(hotel.locationId);
        if (city != null) {
            HRSHotelDistance distance = new HRSHotelDistance();
            distance.setDistance((int) Math.round(km(city.latitude, city.longitude, hotel.latitude, hotel.longitude) * 1000));
            HRSHotelDistanceTargetKey target = new HRSHotelDistanceTargetKey();
            target.setValue("city");
            distance.setTargetKey(target);
            distance.setTargetName(city.name);
            detail.getDistances().add(distance);
        }
        return detail;
    }

    /** A hotel's double room for each day asked for: at the deal price on the deal's nights (as in deals()), else at the normal price. */
    private HRSHotelDealsResponse dealDays(HRSHotelDealsRequest request) throws HRSException {
        Hotel hotel = hotel(request.getHotelKey());
        LocalDate friday = LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(DayOfWeek.FRIDAY));
        HRSHotelDealsResponse response = new HRSHotelDealsResponse();
        for (LocalDate day = LocalDate.parse(request.getFrom().substring(0, 10)); !day.isAfter(LocalDate.parse(request.getTo().substring(0, 10))); day = day.plusDays(1)) {
            boolean deal = !day.isBefore(friday) && day.isBefore(friday.plusDays(2));
            HRSHotelDealRoom room = new HRSHotelDealRoom();
            room.setRoomAvailabilityType(day.isBefore(LocalDate.now()) ? "notAvailable" : deal ? "hrsDeal" : "available");
            double normal = hotel.prices.get("double");
            room.setRoomPriceCustomer(price(hotel, deal ? Math.round(normal * (100 - hotel.weekendPercent)) / 100.0 : normal));
            HRSHotelDeal entry = new HRSHotelDeal();
            entry.setHotelDealDate(day + "T00:00:00.000+0000");
            entry.setDoubleRoomDeal(room);
            response.getHotelDeals().add(entry);
        }
        return response;
    }

    /** Puts the data's picture paths (pictures/NAME) at the server's own address. */
    void servePicturesAt(String base) {
        for (Hotel hotel : data.hotels) {
            hotel.pictures.replaceAll(path -> path.contains("://") ? path : base + path);
        }
    }

    /** The data's pictures of each hotel asked for, as large pictures in their order. */
    private HRSHotelPicturesResponse pictures(HRSHotelPicturesRequest request) throws HRSException {
        HRSHotelPicturesResponse response = new HRSHotelPicturesResponse();
        for (String key : request.getHotelKeys()) {
            Hotel hotel = hotel(key);
            HRSHotelPictures pictures = new HRSHotelPictures();
            pictures.setHotelKey(key);
            for (String url : hotel.pictures) {
                HRSHotelPicture picture = new HRSHotelPicture();
                picture.setPictureId(key + "-" + pictures.getPictures().size());
                picture.setUrl(url);
                picture.setWidth(1200);
                picture.setHeight(800);
                pictures.getPictures().add(picture);
            }
            response.getHotelPictures().add(pictures);
        }
        return response;
    }

    /** Equipment groups, free services, service times and the overall rating's kind of a hotel page, named from the data's equipment list. */
    private void information(HRSHotelDetail detail, Hotel hotel) {
        HRSHotelEquipmentGroup facilities = group("hotelConfiguration"), services = group("service"), payment = group("payment");
        for (String code : hotel.amenities) {
            facilities.getEquipments().add(equipment(code));
        }
        for (String code : hotel.services == null ? new ArrayList<String>() : hotel.services) {
            if (code.startsWith("80")) {
                payment.getEquipments().add(equipment(code));
            } else {
                services.getEquipments().add(equipment(code));
                detail.getFreeServices().add(equipment(code));
            }
        }
        for (HRSHotelRating rating : detail.getRatings()) {
            rating.setRatingType("average");
            rating.setRatingPersonType("average");
        }
        detail.getEquipmentGroups().add(facilities);
        detail.getEquipmentGroups().add(services);
        detail.getEquipmentGroups().add(payment);
        if (hotel.times != null && hotel.times.size() == 4) {
            detail.setCheckInEarliest(hotel.times.get(0));
            detail.setCheckOutLatest(hotel.times.get(1));
            detail.setReception1From(hotel.times.get(2));
            detail.setReception1To(hotel.times.get(3));
            detail.setReceptionWeekend1From(hotel.times.get(2));
            detail.setReceptionWeekend1To(hotel.times.get(3));
        }
    }

    private static HRSHotelEquipmentGroup group(String category) {
        HRSHotelEquipmentGroup group = new HRSHotelEquipmentGroup();
        group.setCategory(category);
        return group;
    }

    private HRSHotelEquipment equipment(String code) {
        HRSHotelEquipment equipment = new HRSHotelEquipment();
        equipment.setAmenityKey(code);
        equipment.setDescription(data.equipment == null ? code : data.equipment.getOrDefault(code, code));
        return equipment;
    }

    private HRSHotelRatingsResponse ratings(HRSHotelRatingsRequest request) throws HRSException {
        Hotel hotel = hotel(request.getHotelKey());
        List<Rating> sorted = new ArrayList<>(hotel.ratings);
        sorted.sort(Comparator.comparing((Rating rating) -> rating.date).reversed());
        Integer limit = request.getPageResults() != null ? request.getPageResults() : request.getMaxResults();
        HRSHotelRatingsResponse response = new HRSHotelRatingsResponse();
        for (Rating rating : limit != null && limit < sorted.size() ? sorted.subList(0, limit) : sorted) {
            HRSHotelRatingVote vote = new HRSHotelRatingVote();
            vote.setRatingType("overall");
            vote.setRatingValue(rating.value);
            HRSHotelUserRatingText text = new HRSHotelUserRatingText();
            text.setRatingTextType("positiveHotel"); // the data's texts are what the guest liked, in English
            text.setText(rating.text);
            HRSHotelUserRating item = new HRSHotelUserRating();
            item.setPublicUserName(rating.user);
            item.setRatingPersonType(rating.type);
            item.setRatingTextLanguage(new HRSLanguage("eng", null));
            item.setRatingDate(rating.date);
            item.getRatingVotes().add(vote);
            item.getUserRatingTexts().add(text);
            response.getUserRatings().add(item);
        }
        response.setUserRatingCount(sorted.size());
        return response;
    }

    private <T extends HRSHotel> T fill(T target, Hotel hotel) {
        City city = city(hotel.locationId);
        target.setHotelKey(hotel.key);
        target.setHotelName(hotel.name);
        target.setCategory(hotel.category);
        target.setStreet(hotel.street);
        target.setPostalCode(hotel.postalCode);
        target.setCity(city == null ? null : city.name);
        target.setIso3Country(city == null ? null : city.iso3Country);
        target.setLocationId(hotel.locationId);
        target.setGeoPosition(position(hotel.latitude, hotel.longitude));
        target.setHotelChain(hotel.chain);
        target.setRecommendationIndex(hotel.recommendation);
        target.setParking(hotel.amenities.contains("6030"));
        target.setRestaurant(hotel.amenities.contains("6070"));
        target.setWellness(hotel.amenities.contains("6130"));
        for (String url : hotel.pictures) {
            HRSHotelMedia media = new HRSHotelMedia();
            media.setMediaURL(url);
            HRSHotelMediaType type = new HRSHotelMediaType();
            type.setValue("picture");
            media.setType(type);
            target.getMedia().add(media);
        }
        if (!hotel.ratings.isEmpty()) {
            HRSHotelRating rating = new HRSHotelRating();
            rating.setAverageRating(average(hotel));
            rating.setRatingCount(hotel.ratings.size());
            int recommending = 0;
            for (Rating vote : hotel.ratings) {
                recommending += vote.value >= 7 ? 1 : 0;
            }
            rating.setRecommendationRatePercent(100.0 * recommending / hotel.ratings.size());
            target.getRatings().add(rating);
        }
        return target;
    }

    private static double average(Hotel hotel) {
        double sum = 0;
        for (Rating rating : hotel.ratings) {
            sum += rating.value;
        }
        return hotel.ratings.isEmpty() ? 0 : Math.round(sum / hotel.ratings.size() * 10) / 10.0;
    }

    private static HRSGeoPosition position(double latitude, double longitude) {
        HRSGeoPosition position = new HRSGeoPosition();
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        return position;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- booking

    private HRSHotelReservationResponse reserve(HRSHotelReservationRequest request, User user) throws HRSException {
        HRSHotelReservationCriterion criterion = request.getReservationCriterion();
        if (criterion == null || criterion.getReservationRoomCriteria().isEmpty()) {
            throw new HRSException(RATE_MISMATCH, "No room to book");
        }
        String from = criterion.getFrom(), to = criterion.getTo();
        String offerKey = criterion.getReservationRoomCriteria().get(0).getOfferKey();
        Hotel hotel = hotel(offerKey == null ? null : offerKey.split("\\|")[0]);
        List<HRSHotelAvailRoomCriterion> rooms = new ArrayList<>();
        for (HRSHotelReservationRoomCriterion room : criterion.getReservationRoomCriteria()) {
            if (room.getRoom() == null || !offerKey(hotel, room.getRoom().getRoomType(), from, to).equals(room.getOfferKey())) {
                throw new HRSException(RATE_MISMATCH, "Offer " + room.getOfferKey() + " does not match the stay");
            }
            rooms.add(room.getRoom());
        }
        nights(from, to);
        if (!free(hotel, rooms, from, to)) {
            throw new HRSException(NOT_AVAILABLE, hotel.name + " is fully booked for these dates");
        }
        Booking booking = new Booking();
        booking.key = String.valueOf(nextNumber++);
        booking.password = String.format("%06d", random.nextInt(1000000));
        booking.hotelKey = hotel.key;
        booking.from = from;
        booking.to = to;
        booking.user = user != null ? user.user : request.getOrderer() != null ? request.getOrderer().getEmail() : "";
        HRSHotelReservationResponse response = new HRSHotelReservationResponse();
        for (HRSHotelAvailRoomCriterion room : rooms) {
            HRSHotelReservationRoomOfferDetail detail = new HRSHotelReservationRoomOfferDetail();
            detail.setRoom(room);
            detail.setOfferDetail(offerDetail(hotel, room.getRoomType(), from, to));
            detail.setReservationKey(booking.key + "-" + (booking.rooms.size() + 1));
            booking.rooms.add(detail);
            response.getReservationRoomOfferDetails().add(detail);
        }
        bookings.put(booking.key, booking);
        response.setReservationProcessKey(booking.key);
        response.setReservationProcessPassword(booking.password);
        return response;
    }
}
