/*
 * Callback contract for status updates and outcomes of session requests and for error reports on
 * report requests.
 */
package unnamed;

public interface ResultCallback {
    void onStatusUpdate(SessionRequest request, int param2, int param3, int param4, String param5, String param6);
    void onRequest(SessionRequest request, boolean param2, RequestResult result);
    void onErrorReport(ReportRequest request, int param2, int param3, int param4, String param5, String param6);
}
