/*
 * Collects a guest's hotel review from a form and sends it as a rating save request through an
 * injected webservice use case. onCreate injects dependencies, binds a lifecycle-bound executor
 * whose results go to subscribeResult, sets up the toolbar and both spinners, and wires the post
 * button to submitReview. submitReview checks every numeric rating field through addRatingVote and
 * stops with a toast if any fails. Otherwise it puts the votes, any free texts and the spinner
 * choices into the request. A successful response shows a confirmation and closes the screen,
 * while an error shows its message and leaves the form as it was.
 */
package com.garnolor.android.reservationinfo.reviews;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.model.ratings.PersonAgeOption;
import com.garnolor.android.common.model.ratings.PersonTypeOption;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRatingText;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRatingVote;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelRatingSaveRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.PerformWebserviceRequestUseCase;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class HotelReviewActivity extends HrsBaseFragmentActivity {

    /**
     * Assigned by HotelReviewActivityInjector and needed before onCreate builds the executor,
     * which both registers and later executes this use case.
     */
    public PerformWebserviceRequestUseCase webserviceUseCase;
    /**
     * Also written by the injector and used only in onCreate to create useCaseExecutor.
     */
    public UseCaseExecutor.ExecutorBuilder executorFactory;
    /**
     * Bound to this activity's lifecycle in onCreate. submitReview sends every request through it.
     */
    public UseCaseExecutor useCaseExecutor;
    /**
     * Filled in initPersonTypeSpinner and read in submitReview, so the init method must run before
     * any post.
     */
    public Spinner personTypeSpinner;
    public Spinner personAgeTypeSpinner;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectDependencies(((ModuleDependencyRoot.Companion) null).getInstance());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_hotel);

        // Reads both injected fields, so it must come after injectDependencies. Every response to
        // a request executed on this executor arrives in subscribeResult.
        useCaseExecutor = executorFactory.withHandler(webserviceUseCase, this::subscribeResult).forLifecycle(this);
        setupToolbar();
        // submitReview reads the selected item of both spinners, so they are filled here before
        // the post button is wired.
        initPersonTypeSpinner();
        initPersonAgeSpinner();

        // Presses go through the single-click wrapper to onPostClicked, which only calls
        // submitReview.
        findViewById(R.id.post_review).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onPostClicked(v)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupToolbar arrives as android.R.id.home and closes the screen.
        // Every item, home included, still goes to super, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads one numeric field and, when it holds a valid value, appends a vote of type fieldName
     * with that value to votes. It returns false and marks the field with an error if the number
     * is outside min..max inclusive, or if the field is required but empty or not an integer.
     * Example: hotelRecommendation with range 0 to 1 and text "2" gets "Value must be between 0
     * and 1" and adds nothing. An empty optional field adds nothing and returns true.
     */
    public final boolean addRatingVote(List<HRSHotelRatingVote> votes, String fieldName, int editText, boolean required, int min, int max) {
        EditText value = (EditText) findViewById(editText);
        // -1 means no usable number. It stays when the text is empty or not an integer, and a
        // typed -1 is handled the same way.
        int intValue = -1;
        try {
            intValue = Integer.parseInt(value.getText().toString());
        } catch (NumberFormatException ignored) {
        }
        if (intValue != -1) {
            if (intValue < min || intValue > max) {
                value.setError(String.format("Value must be between %s and %s", min, max));
                return false;
            }
            HRSHotelRatingVote vote = new HRSHotelRatingVote();
            vote.setRatingValue(intValue);
            vote.setRatingType(fieldName);
            votes.add(vote);
        } else {
            if (required) {
                value.setError("This field is required");
                return false;
            }
        }
        return true;
    }

    /**
     * This is the handler given to the executor in onCreate. dispatch sends a success value to
     * onReviewPosted and a failure to showPostError.
     */
    public final void subscribeResult(final Result2<HRSResponse, HRSException> resultObject) {
        resultObject.dispatch(this::onReviewPosted, this::showPostError);
    }

    private void onReviewPosted(HRSResponse hrsResponse) {
        Toast.makeText(this, "Review posted", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void showPostError(HRSException hrsException) {
        Toast.makeText(this, hrsException.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void onPostClicked(View v) {
        submitReview();
    }

    /**
     * Fills the age spinner from a fixed list of six options, each built from a code and an
     * English label. ArrayAdapter shows each item's toString() text. The "unknown" option comes
     * first, so a Spinner selects it by default.
     */
    public final void initPersonAgeSpinner() {
        personAgeTypeSpinner = (Spinner) findViewById(R.id.personAgeTypeSpinner);
        List<PersonAgeOption> ages = new ArrayList<>();
        ages.add(new PersonAgeOption("unknown", "Unspecified"));
        ages.add(new PersonAgeOption("upTo29", "below 30"));
        ages.add(new PersonAgeOption("upTo39", "30 to 39"));
        ages.add(new PersonAgeOption("upTo49", "40 to 49"));
        ages.add(new PersonAgeOption("upTo59", "50 to 59"));
        ages.add(new PersonAgeOption("from60", "over 60"));
        ArrayAdapter<PersonAgeOption> adapter = new ArrayAdapter<PersonAgeOption>(this, R.layout.jolo_view_simple_spinner_item, ages);
        personAgeTypeSpinner.setAdapter(adapter);
    }

    /**
     * Fills the person type spinner with eight options whose labels come from string resources.
     * The first option is selected by default, and whatever is selected is always set on the
     * request.
     */
    public final void initPersonTypeSpinner() {
        personTypeSpinner = (Spinner) findViewById(R.id.personTypeSpinner);
        List<PersonTypeOption> personTypes = new ArrayList<>();
        personTypes.add(new PersonTypeOption("private", getString(R.string.Hotel_Detail_Rating_Private)));
        personTypes.add(new PersonTypeOption("youngCouple", getString(R.string.Hotel_Detail_Rating_YoungCouple)));
        personTypes.add(new PersonTypeOption("elderCouple", getString(R.string.Hotel_Detail_Rating_ElderCouple)));
        personTypes.add(new PersonTypeOption("familyWithSmallChildren", getString(R.string.Hotel_Detail_Rating_FamilyWithSmallChildren)));
        personTypes.add(new PersonTypeOption("familyWithOlderChildren", getString(R.string.Hotel_Detail_Rating_FamilyWithOlderChildren)));
        personTypes.add(new PersonTypeOption("group", getString(R.string.Hotel_Detail_Rating_Group)));
        personTypes.add(new PersonTypeOption("business", getString(R.string.Hotel_Detail_Rating_Business)));
        personTypes.add(new PersonTypeOption("conference", getString(R.string.Hotel_Detail_Rating_Conference)));
        ArrayAdapter<PersonTypeOption> adapter = new ArrayAdapter<PersonTypeOption>(this, R.layout.jolo_view_simple_spinner_item, personTypes);
        personTypeSpinner.setAdapter(adapter);
    }

    /**
     * Each addRatingVote result is combined with &= rather than &&, so all twenty-one fields are
     * checked and each invalid one shows its own error even after an earlier failure. Only
     * comfortFactor and hotelRecommendation are required.
     */
    public final void submitReview() {
        String publicUserName = ((EditText) findViewById(R.id.publicUserName)).getText().toString();
        String personType = ((PersonTypeOption) personTypeSpinner.getSelectedItem()).getValue();
        String personAge = ((PersonAgeOption) personAgeTypeSpinner.getSelectedItem()).getValue();
        final List<HRSHotelRatingVote> ratingVotes = new ArrayList<>();
        boolean correctVotes = true;
        correctVotes &= addRatingVote(ratingVotes, "comfortFactor", R.id.comfortFactor, true, 1, 3);
        correctVotes &= addRatingVote(ratingVotes, "hotelRecommendation", R.id.hotelRecommendation, true, 0, 1);
        correctVotes &= addRatingVote(ratingVotes, "freeServices", R.id.freeServices, false, 1, 3);
        correctVotes &= addRatingVote(ratingVotes, "ranking", R.id.ranking, false, 1, 5);
        correctVotes &= addRatingVote(ratingVotes, "hotelDescription", R.id.hotelDescription, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "hotelLocationRealistic", R.id.hotelLocationRealistic, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "hotelDescriptionRealistic", R.id.hotelDescriptionRealistic, false, 1, 3);
        correctVotes &= addRatingVote(ratingVotes, "hotelAtmosphere", R.id.hotelAtmosphere, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "hotelFacilities", R.id.hotelFacilities, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "cleanliness", R.id.cleanliness, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "wellness", R.id.wellness, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "priceValue", R.id.priceValue, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "roomSize", R.id.roomSize, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "soundproofingRoom", R.id.soundproofingRoom, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "bedQuality", R.id.bedQuality, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "sanitaryEquipment", R.id.sanitaryEquipment, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "roomFacilities", R.id.roomFacilities, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "friendlinessOfReception", R.id.friendlinessOfReception, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "serviceOfHotelEmployees", R.id.serviceOfHotelEmployees, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "breakfastQuality", R.id.breakfastQuality, false, 1, 10);
        correctVotes &= addRatingVote(ratingVotes, "restaurantQuality", R.id.restaurantQuality, false, 1, 10);
        // When any field fails, no request is built or sent.
        if (!correctVotes) {
            Toast.makeText(this, "Values are not correct", Toast.LENGTH_SHORT).show();
            return;
        }

        // A text entry is added only when CommonUtils.isEmptyText rejects its input, so this list
        // may stay empty and is sent that way.
        List<HRSHotelRatingText> ratingTexts = new ArrayList<>();

        String positives = ((EditText) findViewById(R.id.positiveHotel)).getText().toString();
        if (!CommonUtils.isEmptyText(positives)) {
            HRSHotelRatingText ratePositives = new HRSHotelRatingText();
            ratePositives.setRatingTextType("positiveHotel");
            ratePositives.setText(positives);
            ratingTexts.add(ratePositives);
        }

        String negatives = ((EditText) findViewById(R.id.negativeHotel)).getText().toString();
        if (!CommonUtils.isEmptyText(negatives)) {
            HRSHotelRatingText rateNegatives = new HRSHotelRatingText();
            rateNegatives.setRatingTextType("negativeHotel");
            rateNegatives.setText(negatives);
            ratingTexts.add(rateNegatives);
        }

        HRSMyHRSHotelRatingSaveRequest saveRequest = new HRSMyHRSHotelRatingSaveRequest();
        // Both keys come from the launching intent's extras "hotel_key" and "reservation_key".
        // getStringExtra returns null when an extra is absent.
        saveRequest.setHotelKey(getIntent().getStringExtra("hotel_key"));
        saveRequest.setPublicUserName(publicUserName);
        // The age type is left unset when "unknown" is chosen, while the person type is always
        // set.
        if (!"unknown".equals(personAge)) {
            saveRequest.setRatingPersonAgeType(personAge);
        }
        saveRequest.setRatingPersonType(personType);
        saveRequest.setRatingTexts(ratingTexts);
        saveRequest.setRatingVotes(ratingVotes);
        saveRequest.setReservationKey(getIntent().getStringExtra("reservation_key"));
        saveRequest.setExternalRating(false);

        // The response, success or failure, comes back through subscribeResult.
        useCaseExecutor.execute(webserviceUseCase, saveRequest);
    }

    /**
     * Installs the layout's toolbar as the action bar with an up arrow and a fixed title.
     * getSupportActionBar may return null, in which case these settings are skipped.
     */
    public final void setupToolbar() {
        Toolbar mToolbar = findViewById(R.id.hrs_toolbar);
        setSupportActionBar(mToolbar);
        ActionBar  toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setDisplayShowHomeEnabled(true);
            toolbar.setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle("Post review");
        }
    }
}
