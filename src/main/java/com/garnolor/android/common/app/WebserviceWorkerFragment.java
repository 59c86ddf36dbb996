/*
 * Retained fragment that sends HRSRequest objects through SyncDispatcher and keeps a Transaction
 * per returned ticket. Results arrive in onReceiveResult through an HRSResultReceiver bound to a
 * Handler made in onCreate. The dispatcher's TicketState for the ticket supplies the response or
 * exception. That result is copied into the Transaction, then forwarded to the callback when one
 * is set and the fragment is started. Callers can also poll status, request, response, exception
 * or mapped model by ticket. On destroy every tracked ticket is timed out through
 * SoapRequestManager, and the receiver is unlinked.
 */
package com.garnolor.android.common.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.remoteaccess.HRSResultReceiver;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.TicketState;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.viewmodel.livedata.OneTimeEvent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

@Deprecated
public class WebserviceWorkerFragment extends BaseDiFragment implements HRSResultReceiver.ResultListener {

  /**
   * Filled by addRequest and emptied only by cancelRequest; finished transactions stay so their
   * results can still be read by ticket.
   */
  private Map<Long, Transaction> transactions = new ConcurrentHashMap<>();

  @Inject public SoapRequestManager webserviceOperationLandscape;
  @Inject public SyncDispatcher remoteRequestHandler;

  private ResultCallback callback;
  private HRSResultReceiver resultReceiver;
  private boolean isStarted = false;

  public WebserviceWorkerFragment() {
    super();
    // Retaining the instance keeps transactions and the receiver across recreation of the host
    // activity.
    setRetainInstance(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resultReceiver = new HRSResultReceiver(new Handler());
    resultReceiver.setResultListener(this);
  }

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach, so both managers are set before any later lifecycle
    // step uses them.
    inject();
    super.onAttach(context);
    // A host implementing ResultCallback becomes the callback; otherwise setCallback has to be
    // used.
    if (context instanceof ResultCallback) {
      callback = (ResultCallback) context;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Results that arrive while stopped are stored in the Transaction but not passed to the
    // callback, and stay readable by ticket.
    isStarted = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    isStarted = false;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so an old host is neither called nor held; the next onAttach sets the new one.
    callback = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Every ticket still in the map, finished ones included, is passed to setTimeout.
    Set<Long> worklist = transactions.keySet();
    for (long operationId : worklist) {
      webserviceOperationLandscape.setTimeout(operationId);
    }

    // Unlinking the listener keeps later results from reaching this destroyed fragment.
    resultReceiver.setResultListener(null);
  }

  public void setCallback(ResultCallback callback) {
    this.callback = callback;
  }

  public boolean isStarted() {
    return isStarted;
  }

  private void handleResultOnError(Transaction transaction, TicketState state, long operationID) {
    HRSException exception = state.getException();
    // An error result whose state holds no exception changes nothing and notifies no one.
    if (exception != null) {
      transaction.setException(exception);
      onExceptionReceived(operationID, transaction);
      if (callback != null && isStarted()) {
        callback.onError(operationID, transaction.getExceptionLiveData());
      }
    }
  }

  private void handleResultOnSuccess(Transaction transaction, TicketState state, long operationID) {
    HRSResponse response = state.getResponse();
    if (response != null) {
      // Setting the response also runs the transaction's mapper, if any, so getModel can return
      // the mapped object.
      transaction.setResponse(response);
      onResponseReceived(operationID, transaction);
      if (callback != null && isStarted()) {
        callback.onResponse(operationID, transaction.getResponse());
      }
    }
  }

  /**
   * Hook called after the transaction stores the response and before the callback; it runs even
   * while the fragment is stopped.
   */
  public void onResponseReceived(long operationID, Transaction transaction) {
    // empty default implementation for overrides
  }

  /**
   * Hook called after the exception is stored, also regardless of the started state.
   */
  public void onExceptionReceived(long operationID, Transaction transaction) {
    // empty default implementation for overrides
  }

  public long addRequest(HRSRequest request) {
    return addRequest(request, null);
  }

  public long addRequest(HRSRequest request, ResponseMapper mapper) {
    // The dispatcher's ticket is the key for every other method; a null mapper leaves getModel
    // returning null.
    Long id = remoteRequestHandler.enqueue(request, resultReceiver);
    Transaction transaction = new Transaction(id, request);
    transaction.setResponseMapper(mapper);
    transactions.put(id, transaction);
    return id;
  }

  public void cancelRequest(long ticket) {
    webserviceOperationLandscape.setTimeout(ticket);
    // The ticket is then unknown here, so getStatus gives UNKNOWN and later results for it are
    // ignored.
    transactions.remove(ticket);
  }

  public RequestStatus getStatus(long ticket) {
    Transaction transaction = transactions.get(ticket);
    if (transaction != null) {
      // Exception is checked first, so a transaction holding both reports EXCEPTION; one with
      // neither is RUNNING while its request is non-null.
      if (transaction.getException() != null) {
        return RequestStatus.EXCEPTION;
      } else if (transaction.getResponse() != null) {
        return RequestStatus.SUCCESSFUL;
      } else if (transaction.getRequest() != null) {
        return RequestStatus.RUNNING;
      }
    }
    return RequestStatus.UNKNOWN;
  }

  public HRSRequest getRequest(long ticket) {
    Transaction transaction = transactions.get(ticket);
    if (transaction != null) {
      return transaction.getRequest();
    }
    return null;
  }

  @SuppressWarnings("Unchecked")
  public <T extends HRSRequest> T getRequest(long ticket, Class<T> requestClass) {
    HRSRequest request = getRequest(ticket);
    // Returns null instead of throwing when the stored request is of another type.
    if (request != null && requestClass.isAssignableFrom(request.getClass())) {
      return requestClass.cast(request);
    } else {
      return null;
    }
  }

  public HRSResponse getResponse(long ticket) {
    Transaction transaction = transactions.get(ticket);
    if (transaction != null) {
      return transaction.getResponse();
    }
    return null;
  }

  public HRSException getException(long ticket) {
    TicketState transaction = transactions.get(ticket);
    if (transaction != null) {
      return transaction.getException();
    }
    return null;
  }

  public OneTimeEvent<HRSException> getExceptionOneTimeEvent(long ticket) {
    TicketState transaction = transactions.get(ticket);
    if (transaction != null) {
      return transaction.getExceptionLiveData();
    }
    return null;
  }

  @SuppressWarnings("Unchecked")
  public <T extends HRSResponse> T getResponse(long ticket, Class<T> responseClass) {
    HRSResponse response = getResponse(ticket);
    if (response != null && responseClass.isAssignableFrom(response.getClass())) {
      return responseClass.cast(response);
    } else {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T getModel(long ticket, Class<T> resultClass) {
    Transaction transaction = transactions.get(ticket);
    if (transaction != null) {
      Object mappedResult = transaction.getMappedResult();
      // Null when no mapper was set, no response has arrived, the mapper returned null, or the
      // object is of another type.
      if (mappedResult != null && resultClass.isAssignableFrom(mappedResult.getClass())) {
        return resultClass.cast(mappedResult);
      }
    }
    return null;
  }

  @Override
  public void onReceiveResult(int resultCode, Bundle resultData) {
    // Results for a ticket missing from this map, such as a cancelled one, or without dispatcher
    // state are dropped.
    long requestTicket = resultData.getLong("com.garnolor.REQUEST_TICKET");
    Transaction transaction = transactions.get(requestTicket);
    TicketState state = remoteRequestHandler.getTicketState(requestTicket);
    if (transaction != null && state != null) {
      // 1: success, 2: error
      switch (resultCode) {

        // Result codes other than 1 and 2 are ignored.
        case 1:
          handleResultOnSuccess(transaction, state, requestTicket);
          break;

        case 2:
          handleResultOnError(transaction, state, requestTicket);
          break;
      }
    }
  }

  public enum RequestStatus {
    UNKNOWN, RUNNING, SUCCESSFUL, EXCEPTION
  }

  /**
   * Extends TicketState with an optional ResponseMapper whose output is computed once when the
   * response is set.
   */
  public static class Transaction extends TicketState {

    public Object mappedResult;
    public ResponseMapper responseMapper;

    public Transaction(long ticket, HRSRequest request) {
      super(ticket, request);
    }

    @Override
    public boolean equals(Object o) {
      return super.equals(o);
    }

    @Override
    public int hashCode() {
      return super.hashCode();
    }

    @Override
    public void setResponse(HRSResponse response) {
      super.setResponse(response);
      if (responseMapper != null) {
        // Mapping happens only here, so a mapper set after the response arrived is never applied.
        this.mappedResult = responseMapper.mapResponse(response);
      }
    }

    public Object getMappedResult() {
      return mappedResult;
    }

    public void setResponseMapper(ResponseMapper mapper) {
      responseMapper = mapper;
    }
  }

  /**
   * Converts a raw response into the model object kept on the Transaction.
   */
  public interface ResponseMapper {
    Object mapResponse(HRSResponse response);
  }

  /**
   * Called only while the fragment is started; results arriving otherwise must be fetched by
   * ticket.
   */
  public interface ResultCallback {
    void onResponse(long requestId, HRSResponse response);

    void onError(long requestId, OneTimeEvent<HRSException> exception);
  }
}
