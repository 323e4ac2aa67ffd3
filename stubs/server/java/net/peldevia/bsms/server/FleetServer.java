// Stand-in for the app's fleet server (test and start infrastructure, not app code). It listens on the loopback with an
// ephemeral port and becomes the JVM's HTTP proxy (http.proxyHost/http.proxyPort), so the app's requests to its configured
// hosts arrive here with absolute URIs. Replies are the server's envelope {errorCode, errorStr, extraInfo, results,
// endMark}.
package net.peldevia.bsms.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Keeps users, sessions, SMS codes and the items the app sends in memory, and computes each reply from the request:
 * login calls answer the user of that mobile with a new token; add/update store what was sent; list answers the stored
 * items of that resource, paged with endMark; detail answers the stored item of that id; delete removes it; the function
 * lists answer the app's page table (AppPagePath.kt); anything else answers an empty success (an empty object). A request with a token that
 * is no longer valid (the user has logged in again since) answers errorCode 9.
 */
public final class FleetServer {
    /**
     * Splits the last path segment into a stem (group 1) and a verb: a lower-case verb standing
     * alone or after an underscore (group 2), or a capitalised verb glued to a camel-case stem
     * (group 3). The stem is lazy and the verb is anchored at the end, so the last verb wins.
     * "carDetailList" gives stem "carDetail" and verb "List". "api_list" gives "api_" and "list".
     * A segment ending in anything else, such as "faultCarListV2", does not match, and items()
     * answers an empty object for it.
     */
    private static final Pattern VERB = Pattern.compile("^(.*?)(?:(?<=^|_)(list|detail|info|add|save|update|edit|delete|del)"
            + "|(List|Detail|Info|Add|Save|Update|Edit|Delete|Del))$");
    /** Paths whose results are the app's function lists (Mine page, home lists, menus, role permissions). */
    private static final List<String> MENUS = Arrays.asList("system/minelist", "system/simpleminelist", "system/livelist",
            "system/livelistv2", "app_menu_list/live", "api_menu/api_list", "system/authlisttoapp",
            "user/usersetauthapplist", "user/usersetauthlist", "api_menu/tv_list");
    /**
     * Request keys that matches() skips. Without this, a lookup that also sent page=1 or size=20
     * would fail against every stored item holding such a field, and would succeed against items
     * that hold none.
     */
    private static final List<String> PAGING = Arrays.asList("page", "size", "pageSize", "limit");
    /** Paths that set the state of the stored item of that id: finishing a to-do, passing, rejecting or revoking leave. */
    private static final Map<String, Object[]> STATES = Map.of(
            "assistant/finishtodomatter", new Object[]{"assistant/todomatter", 1},
            "assistant/endtodomatter", new Object[]{"assistant/todomatter", 1},
            "assistant/leaveapprovalagree", new Object[]{"assistant/leaveapproval", 1},
            "assistant/leaveapprovalreject", new Object[]{"assistant/leaveapproval", -1},
            "assistant/leaveapprovalrevoke", new Object[]{"assistant/leaveapproval", 2});
    /**
     * The one live instance per class loader. It is read and written only inside the synchronized
     * static start() and stop(), so two tests starting at once share one server.
     */
    private static FleetServer running;

    private final Gson gson = new Gson();
    /**
     * Bound to the loopback on an ephemeral port. stop() halts it, and the instance is then
     * dropped, so a later start() builds a new server with a new port and empty maps.
     */
    private final HttpServer http;
    /**
     * Users keyed by mobile. Each value is a mutable map that handlers edit in place (mapType,
     * password, companyKey, role). Each one holds the stored password, which withoutPassword()
     * strips before a user is sent out.
     */
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /**
     * Token to mobile. login() drops the user's earlier token before adding the new one; the TV's
     * QR login adds a second token without dropping any. answer() refuses with errorCode 9 any
     * token sent that is missing from this map.
     */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /**
     * Mobile to the last SMS code sent to it. A new send overwrites the code. Using a code does
     * not remove it, so the same code keeps passing every check that needs it until the next send
     * for that mobile.
     */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The permissions switched on, by role. */
    private final Map<String, java.util.Set<String>> auths = new ConcurrentHashMap<>();
    /**
     * Resource key to its items. The key is the lower-cased path with its verb removed, such as
     * "link/carinfo" for Link/carInfoAdd. The generic items() and the special handlers read and
     * write the same lists, so what one path stores, another lists or counts. The lists are plain
     * ArrayLists, which is why every access goes through the synchronized answer().
     */
    private final Map<String, List<Map<String, Object>>> store = new ConcurrentHashMap<>();
    /**
     * Counted on arrival in handle(), before parsing, so requests that end in errorCode 500 are
     * counted as well.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * One sequence for every record of every kind (users, companies, items, tickets, movements,
     * order numbers). Ids are therefore unique across resources and never reused within one
     * server's life. Only pre-increment is used, so the first id is 1.
     */
    private int lastId;

    /**
     * Starts the stand-in once per JVM (class loader), points the JVM's HTTP proxy at it and adds the users of the setting
     * fleet.user: mobile:password[:trial version name[:map type]], comma-separated (map type 1 Baidu, the default, 2 HERE, 3 Google).
     */
    public static synchronized FleetServer start() throws IOException {
        // Later calls return the same server, but they still read fleet.user again, so seeds added
        // to the property since the last call are added now.
        if (running == null) running = new FleetServer();
        // With the property unset, the split gives one empty entry. Its split(":") has length 1,
        // so the entry is skipped.
        for (String seed : System.getProperty("fleet.user", "").split(",")) {
            String[] f = seed.split(":");
            // A seed needs at least mobile and password. A mobile already known (seeded before, or
            // registered through the app) is left as it is, even if its password or name now
            // differs.
            if (f.length < 2 || running.users.containsKey(f[0])) continue;
            // The password is kept as the MD5 hex of the seed's text. User/login compares it,
            // ignoring case, with the password field sent, so the app must send that hash. The
            // name is the third field, or the mobile when none is given. For example,
            // "13800000000:pw" makes a user named 13800000000 whose password is md5("pw").
            running.addUser(f[0], md5(f[1]), f.length > 2 && !f[2].isEmpty() ? f[2] : f[0]);
            // Replaces the default map type of 1 that addUser set. A fourth field that is not an
            // integer throws NumberFormatException out of start().
            if (f.length > 3) running.users.get(f[0]).put("mapType", Integer.parseInt(f[3]));
            // A third field makes the user a trial version (System/selectTheTrialVersionList) under that name.
            if (f.length > 2 && !f[2].isEmpty()) running.items("System/selectTheTrialVersionAdd", Map.of("name", f[2], "mobile", f[0]));
        }
        return running;
    }

    /** Stops the stand-in and clears the proxy setting, so later tests in this JVM reach no server again. */
    public static synchronized void stop() {
        if (running == null) return;
        // A delay of 0 stops at once without waiting for exchanges in progress.
        running.http.stop(0);
        running = null;
        // Clearing the proxy after the stop means a later request in the same JVM fails to connect
        // instead of reaching a dead port through a stale proxy setting.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private FleetServer() throws IOException {
        // Port 0 lets the OS pick a free port; the chosen one is read back from getAddress()
        // below. A backlog of 0 asks for the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One context for every path. Requests come in as proxy requests with absolute URIs, but
        // getRequestURI().getPath() still gives only the path, which handle() then reads.
        http.createContext("/", this::handle);
        // A cached pool runs exchanges in parallel. answer() is synchronized, though, so only
        // parsing and writing overlap.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fleet-server");
            // Daemon threads, so a server that is never stopped does not keep the test JVM alive.
            t.setDaemon(true);
            return t;
        }));
        // Started before the proxy properties are set, so the port written below is already bound
        // and accepting.
        http.start();
        // These properties steer only plain-HTTP clients that follow the JVM's standard proxy
        // settings. HTTPS uses the separate https.* properties and never reaches this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
    }

    /** How many requests have arrived so far. */
    public int requests() {
        return requests.get();
    }

    /** The last SMS code sent to this mobile (the stand-in's SMS gateway only prints it). */
    public String smsCode(String mobile) {
        // Null when no code has been sent to that mobile. The value is also printed to stdout by
        // System/sendMsg.
        return codes.get(mobile);
    }

    /**
     * Makes and registers a user who owns a company of the same id and name. userKey and
     * companyKey are MD5 hashes of the mobile, so they are the same on every run for the same
     * mobile. The password is stored exactly as the caller passes it: an MD5 hex from start(), the
     * text sent by User/mobileReg, or empty from User/manualAddUser. A user already under that
     * mobile is replaced.
     */
    private Map<String, Object> addUser(String mobile, String passwordMd5, String name) {
        Map<String, Object> user = new LinkedHashMap<>();
        // id and companyId take the same new value, so a new user's company id equals the user id.
        user.put("id", ++lastId);
        user.put("mobile", mobile);
        user.put("userName", name);
        user.put("userKey", md5("user:" + mobile));
        user.put("companyId", lastId);
        user.put("companyKey", md5("company:" + mobile));
        user.put("companyName", name);
        user.put("isShowEdit", 0);
        user.put("mapType", 1);
        user.put("ugid", 2); // one who registers owns the company; a user added by the owner takes the role given
        user.put("password", passwordMd5);
        // put replaces any user already under this mobile; the callers check for one first.
        users.put(mobile, user);
        return user;
    }

    /**
     * Reads the parameters, computes the reply and writes it as JSON.
     */
    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        requests.incrementAndGet();
        try {
            // Reads the whole request body, so it must come before answer(), which gets only the
            // parsed map.
            Map<String, Object> p = params(ex);
            // Leading slashes are dropped but case is kept: "/Link/carInfoAdd" becomes
            // "Link/carInfoAdd". answer() matches on a lower-case copy, while items() builds the
            // store key from this original.
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            // The Authorization header's value is taken as the token itself, with no scheme prefix
            // removed. A request without the header passes null.
            reply = answer(path, p, ex.getRequestHeaders().getFirst("Authorization"));
        } catch (RuntimeException e) {
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        // The HTTP status is always 200; failures are reported only in errorCode. The body length
        // is known in advance, so a fixed-length response is sent.
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * One monitor serialises every request's reads and writes of the stores and lastId. The order
     * of the tests below matters. Verification-code and login paths are answered first and need no
     * token. Then a stale token is refused. Then a long chain of patterns sends each path to its
     * handler, and the first match wins. Whatever is left goes to the generic items() or, for the
     * function-list paths, to menu().
     */
    private synchronized Map<String, Object> answer(String path, Map<String, Object> p, String token) {
        // Only for matching. Handlers that store through items() are passed the original path, so
        // resource keys come out the same whatever case the app uses.
        String lower = path.toLowerCase();
        // str() turns a missing parameter into "", so the comparisons below never meet null.
        String mobile = str(p.get("mobile"));
        String code = str(p.get("code"));
        if (lower.equals("system/sendmsg")) {
            // nextInt(10000) gives 0 to 9999, and %04d pads it to four digits: 42 becomes "0042".
            // The new code replaces any earlier one for that mobile.
            codes.put(mobile, String.format("%04d", new Random().nextInt(10000)));
            System.out.println("[fleet-server] SMS code for " + mobile + ": " + codes.get(mobile));
            return envelope(0, "Sent", null);
        }
        // User/login with type 2 is the SMS-code login; any other User/login is the password login
        // and needs no code.
        boolean codeLogin = lower.equals("user/login") && "2".equals(str(p.get("type")));
        boolean needsCode = codeLogin || Arrays.asList("system/verifycode", "user/mobilereg", "user/forgetpwd",
                "user/activate", "system/wechatloginbindmobile").contains(lower);
        // An empty code always fails, even for a mobile that was never sent a code (null does not
        // equal ""). A mobile whose last code was "0042" passes only with "0042" exactly.
        if (needsCode && (code.isEmpty() || !code.equals(codes.get(mobile)))) {
            return envelope(1, "Wrong verification code", null);
        }
        // The account the request names by mobile; null when none is registered. The cases below
        // each decide what a missing account means.
        Map<String, Object> user = users.get(mobile);
        switch (lower) {
            // Only the code check above applies, so a right code answers success whether or not
            // the mobile is registered.
            case "system/verifycode":
                return envelope(0, "", null);
            case "user/mobilereg":
                if (user != null) return envelope(1, "This mobile number is already registered", null);
                String name = str(p.get("userName")).isEmpty() ? str(p.get("company")) : str(p.get("userName"));
                // The password is stored exactly as sent, so later password logins must send the
                // same text, compared ignoring case.
                user = addUser(mobile, str(p.get("password")), name.isEmpty() ? mobile : name);
                return login(user);
            case "user/forgetpwd":
            // Both reset the password to the one sent and then log the user in, after the code
            // check above.
            case "user/activate":
                if (user == null) return envelope(1, "This mobile number is not registered", null);
                user.put("password", str(p.get("password")));
                return login(user);
            case "system/wechatloginbindmobile":
                // 1300 rather than 1, the same code the SMS login gives for an unknown mobile.
                if (user == null) return envelope(1300, "This mobile number is not registered", null);
                // The unionId sent is kept on the user; null if none was sent.
                user.put("unionId", p.get("unionId"));
                return login(user);
            case "user/login":
                // An unknown mobile gives 1300 with the registration message on the code login,
                // but 1 with the generic account-or-password message on the password login.
                if (user == null) return envelope(codeLogin ? 1300 : 1, codeLogin ? "This mobile number is not registered"
                        : "Wrong account or password", null);
                // equalsIgnoreCase, so an MD5 hex sent in upper case still matches the lower-case
                // one md5() stores. A user stored with an empty password also matches an empty
                // password sent.
                if (!codeLogin && !str(user.get("password")).equalsIgnoreCase(str(p.get("password"))))
                    return envelope(1, "Wrong account or password", null);
                return login(user);
            default:
                break;
        }
        // Only a token that was sent and is no longer live is refused. A request with no
        // Authorization header, or an empty one, goes on as anonymous, and handlers then see a
        // null user. For example, after a second login the first token gets 9, while the same
        // request without a token is served.
        if (token != null && !token.isEmpty() && !tokens.containsKey(token))
            return envelope(9, "Your account has logged in on another device; please log in again", null);
        // Each handler from here is chosen by pattern. The token's user, when one is needed, is
        // looked up in the call itself, because token may be null.
        if (lower.matches("link/(carhome(detail)?|accloglist)")) return homeCars(lower, p);
        // The confirming phone's mobile comes from its token. The TV polls without a token and so
        // passes null, which qrLogin needs only for User/qrConfirm.
        if (lower.matches("user/(getqrkey|scanintent|qrconfirm|qrlogin)")) return qrLogin(lower, p, token == null ? null : tokens.get(token));
        if (lower.matches("link/(signcollection|faultcarapphomepage)|inventory/todayadd|system/(liveitemlist|messageswitchlist)|user/usersetmaptype|expend/notemanagehomepage"))
            return homes(lower, path, p, token == null ? null : tokens.get(token));
        // The phone's device search (Device/gpsListWithApp) lists the devices Device/gpsAdd stored; the daily mileage report
        // (Link/dailyMileageReport) the days Link/dailyMileageReportAdd stored.
        if (lower.matches("device/gpslistwithapp|link/dailymileagereport"))
            return items(lower.startsWith("device") ? "Device/gpsList" : "Link/dailyMileageReportList", p);
        // Only an explicit printType 1 leaves these paths to the ticket form's handlers below. No
        // printType, or 2 or 3, is treated as the shift or stockyard form.
        if (lower.matches("link/(getaddvoteslinkinfo|getlinktagtypelist|materialyardselectlist|materialyardvotesrecordlist|taibanvotesrecordlist)")
                && !"1".equals(first(p, "printType", ""))) return shiftAndStockyard(lower, p);
        // The old order page sends neither isDelay nor orderDate. With either one present, the
        // request falls through to dispatch() below.
        if (lower.equals("assistant/subdispatchordergraborderlisttoapp") && !p.containsKey("isDelay") && !p.containsKey("orderDate"))
            return oldDispatchOrders(p);
        // substring(10) removes "assistant/", leaving the operation names that dispatch() switches
        // on, such as "dispatchorderadd".
        if (lower.matches(DISPATCH)) return dispatch(lower.substring(10), path, p);
        if (lower.equals("assistant/selectdispatchordercarlist")) return dispatchCars();
        if (lower.matches("assistant/car(approvalhome|record)")) return carApplyHome(lower, path, p);
        // substring(19) removes "assistant/carapprov", so carApply() receives fragments such as
        // "aladd", "alloglist" or "erloglist", and its switch cases are written in that form.
        if (lower.matches(CAR_APPLY)) return carApply(lower.substring(19), path, p, token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token)));
        // str() turns a token that maps to nothing into "", and users.get("") is null. So me is
        // null both for anonymous requests and for unknown tokens.
        Map<String, Object> me = token == null ? null : users.get(str(tokens.get(token)));
        // tickets() gives only the results; this wraps them in a success envelope. So
        // Link/votesVoid answers success even when no ticket has that id.
        if (lower.matches("link/(voteshomepage|getvoteshomeheaddata|getaddvoteslinkinfo|getpintervinisexists|votesselectcarlist|bsandunloadselectlist|addvotes|votesrecordlist|votesvoid|votesvoidlist)"))
            return envelope(0, "", tickets(lower, p, me));
        if (lower.matches("link/votespaper(add|list)")) return paper(lower, path, p, me);
        if (lower.matches("link/(votes|taibanvotes|materialyardvotes)detail|link/get(|taiban|materialyard)votesprintagain|link/votesupdate(detail)?")) return keptTicket(lower, p, me);
        if (lower.matches("link/votes(modifyloglist|printagainrecord)")) return ticketLog(lower, p);
        if (lower.matches("link/(linktag(add|del)|linktags(infolist|infodetail|update|statusupdate|advancedetail|advanceupdate)|printer(add|detail|update))")) return labelsAndPrinters(lower, p);
        if (lower.matches("link/(votesummaryby(cargroup|car|bs|unload|bsandunload)|taibanvotesummarybycargroup|materialyardsummaryby(cargroup|car))")) return ticketSummary(lower, p, me);
        if (lower.matches("assistant/(fundapproval(typeadd|typeselectlist|add|update|examine|list|reportlist)|myfundapprovallist)")) return funds(lower, path, p, me);
        if (lower.matches("expend/(note(send)?selectunloadlist|note(buy|send)todaydata|unloadnoteremain)|user/noteselectdriverlist|company/getcompanynowdate")) return billPicks(lower, p);
        if (lower.matches("inventory/(assetsallot|assetuse(list|update|recordslist)|assetsexwarehouse(list)?|assetssign(list|update))")) return assets(lower, p, me);
        if (lower.matches("expend/expendtypeunit|link/remindlist|inventory/(selectbatchandseriallist|checkupserial|(commodity|assets)(add|update)|commoditylist)")) return unitsBatchesSerials(lower, path, p);
        if (lower.matches("inventory/(storein|exwarehouse|allot|exreturn|inventorylist|inventoryearlywarninglist|inventoryloglist|getsupplierinventory)")) return stock(lower.substring(10), p, me);
        // The order records read here are the ones stock() keeps under "inventory/storein" and
        // "inventory/exwarehouse". The orderId sent is matched against a record's id, not its
        // receipt.
        if (lower.matches("inventory/(in|out)warehouseoperationlog")) // a stock-in's or stock-out's log: its making, by whom
            return page(store.getOrDefault(lower.startsWith("inventory/in") ? "inventory/storein" : "inventory/exwarehouse", List.<Map<String, Object>>of()).stream()
                    .filter(o -> str(o.get("id")).equals(str(p.get("orderId")))).map(o -> Map.<String, Object>of("orderNum", o.get("receipt"), "createTime", o.get("createTime"),
                    "content", o.get("createUserName") + (lower.startsWith("inventory/in") ? " stocked in " : " stocked out ") + str(o.get("commodityNumber")))).collect(Collectors.toList()));
        // substring(13) removes "link/faultcar", so faultCars() switches on "add", "listv2",
        // "claim", "claimdetail" or "apphomepage".
        if (lower.matches("link/faultcar(add|listv2|claim|claimdetail|apphomepage)")) return faultCars(lower.substring(13), p);
        // substring(5) removes "link/", so maint() switches on the rest of the path.
        if (lower.matches("link/(maintprojectselectlistv3|setmaintcarcycleruninfo|batchsetcarmaintprojectv3|carmaintremindlistv3|tomaintremind(detail)?|maintlog)")) return maint(lower.substring(5), p);
        // The scheduling car picker starts with "assistant/selectpersonnel…", not
        // "assistant/personnelscheduling", so it is not caught here and is answered two lines
        // down.
        if (lower.startsWith("assistant/personnelscheduling")) return scheduling(lower, path, p);
        if (lower.equals("assistant/selectpersonnelschedulingcarlist")) return dispatchCars();
        if (lower.matches("shipment/(jobpricedetail|listbyjob)")) return jobPrices(lower, path, p);
        if (lower.matches("link/(jobconfirm|cancelconfirm)|report/appshipmentdetaillist")) return jobConfirm(lower, path, p);
        if (lower.matches("link/faultcarazx(tasklist|detail)")) return envelope(0, "", repairTasks(lower, p));
        if (lower.matches("user/repair(approval(add|detail|agree|reject|revoke)|my(approval|request)list)")) return repairApprovals(lower, p);
        if (lower.matches("assistant/carapprovalprocess(add|update|detail)")) return carApplyProcess(lower, path, p);
        if (lower.matches("assistant/leaveapproval(add|typeadd|typeupdate|recordsummarylist)|common/getdifftime")) return leave(lower, path, p, token == null ? null : users.get(str(tokens.get(token))));
        if (lower.matches("expend/(expendadd|selectalllist|expendlist|expendtypedetail)|report/monthgasrate")) return expenses(lower, path, p);
        // Settings are kept per alarm type, type 1 when none is sent.
        if (lower.equals("company/setsmsortelswitch")) { // the SMS (type 1) or voice (type 2) alarm's receivers, kept per type
            // Any earlier record of this type is removed first, so there is at most one record per
            // type and the new userKeys replace the old ones, not add to them. Records store type
            // as a String through first(), so equals() with first() compares like with like.
            store.computeIfAbsent("company/alarmreceivers", k -> new ArrayList<>()).removeIf(r -> r.get("type").equals(first(p, "type", "1")));
            store.get("company/alarmreceivers").add(Map.of("type", first(p, "type", "1"), "userKeys", str(p.get("userKeys"))));
            return envelope(0, "Saved", null);
        }
        if (lower.matches("user/selectalluserlistv3|inventory/assetsexselectsignlist")) return envelope(0, "", people(lower, p));
        if (lower.matches("inventory/(commodity|assets)type(add|update|list|delete)")) return categories(lower, p);
        if (lower.equals("inventory/customerselectlist")) return items("Inventory/customerList", p);
        // substring(10) removes "inventory/", leaving "assetsstorein" and the like; stock() then
        // removes "assets" and uses the asset stock.
        if (lower.matches("inventory/assets(storein|getsupplierinventory|inventorylist)")) return stock(lower.substring(10), p, me);
        if (lower.equals("inventory/assetswarehouselist")) return assetWarehouses(p);
        if (lower.equals("inventory/assetslist")) return assetList(path, p);
        if (lower.matches("link/faulttype(selectlist|listv2)")) return faultTypes(lower, p);
        if (lower.matches("company/(set|get)companyerrorvalue")) return errorValue(lower, p);
        if (lower.equals("device/userorderdetail")) return renewal(lower, p);
        // Any path that is a key of home-pages.json, and that no earlier test caught, answers that
        // page with the screens missing from the app removed. homePage() parses the file on each
        // call, so a hit parses it twice.
        if (homePage(lower) != null) return envelope(0, "", homePage(lower));
        if (lower.matches("user/(approverselectlist|selecttodomatterparticipantuserlist)|assistant/todomatterparticipantlist"))
            return envelope(0, "", people(lower, p));
        if (lower.equals("system/appsubmitswitch")) return submitSwitch(p);
        if (lower.matches("link/(maintselectcarapplist|mainprojectbatchrmcar|bathsetmaintprojectdetail|setmaintcarcycleruninfov2|batchsetcarmaintprojectv4)")) return maintProjectCars(lower, p);
        // Routed here because items() alone would answer the projects without their car counts.
        if (lower.equals("link/maintprojectlist")) {
            // A project counts the cars it is set for (batchSetCarMaintProjectV4, less those mainProjectBatchRmCar took off).
            Map<String, Object> reply = items(path, p);
            // For each listed project, counts the car settings in "link/carmaintset" whose
            // projectId equals the project's id. A project set for three cars, one of which was
            // later taken off, shows 2.
            for (Map<String, Object> pr : (List<Map<String, Object>>) reply.get("results")) pr.put("carCount", store.getOrDefault("link/carmaintset",
                    List.of()).stream().filter(s -> str(s.get("projectId")).equals(str(pr.get("id")))).count());
            return reply;
        }
        // No return: feedbackTypes() only seeds the type list and stamps a feedback being sent.
        // The request then goes on down the chain, and the generic items() lists the types or
        // stores the feedback.
        if (lower.matches("system/feedback(type.*|add)")) feedbackTypes(lower, p);
        if (lower.matches("link/(setcarcheck|checkprojectlist|checkdetail|signoutdisablegps(carlist|setcarlist|update))|user/getcarcheckprojectlist"))
            return checksAndClockOff(lower, path, p);
        // ledger() answers its own paths and gives null for all others, which then go on to the
        // tests below.
        Map<String, Object> kept = ledger(lower, p, token == null ? null : tokens.get(token));
        if (kept != null) return kept;
        if (lower.matches("link/selectcarlistbygroup|device/badgegroupsendmessage|system/getuploadtokenforqiniu|system/feedbackdetail")) return groupsSendsUploads(lower, p);
        if (lower.matches("user/(manualadduser|getuserlistbygroup|authusergrouplist|update)")) return staff(lower, p);
        // The grade-2 and grade-3 permission lists go to account(). Grade 1, or no grade, is the
        // top function list, which falls through to the MENUS branch at the end.
        if (lower.matches("user/(userlogout|subauthusergroupdetail|setauthbymodel|getmyinfo)|company/(detail|update|myqrcode|add|joinmycompanygrouplist|changeinusecompany)")
                || lower.equals("user/usersetauthapplist") && !first(p, "grade", "1").equals("1")) return account(lower, p, token == null ? null : tokens.get(token));
        if (lower.matches("device/(docmd|gpscmd(list|log(list|detail))|carextdevice(batchupdate|list|detail|selectcarlist))|link/carphotolist")) return commands(lower, p);
        if (lower.matches("link/getpaylist|device/(gpsbatchrenewal|queryorder|renewalhistoryorder|payordercenterlist)")) return renewal(lower, p);
        if (lower.matches("link/getpaylistwithapp|device/(shopcart(batchaddwithapp|add|list)|gpsbatchrenewalwithapp)")) return renewalCart(lower, p);
        if (lower.matches("assistant/travelcalendar(detail)?")) return travelCalendar(lower, p);
        if (lower.equals("report/getshipmentbysite")) return shipmentBySite(p);
        if (lower.equals("link/cardailyinfo")) return carDailyInfo(p);
        if (lower.matches("link/(carinfo(list|add|update|detail)|deletecar|selectcargroupsimple|carmaingroupsublist|movecargroup|cargroupdetail)|user/selectdriverlist")) return vehicles(lower, p);
        if (lower.matches("link/(carfuelconsumelinechart|batchupdatetankcarlist|carfueltankbatchsave)")) return fuel(lower, p);
        if (lower.equals("link/carfuelconsumelist")) return fuelConsumeList(p);
        if (lower.matches("link/(fence(simplelist|management|tasklist|taskupdatedetail|car(updatecars|list|carfencelist)|monitoring(detail)?)|setfenceoverspeed|routeismapupdate)")) return fences(lower, p);
        if (lower.equals("report/carrunbydate")) return carRunByDate(p);
        if (lower.matches("report/(profitlist|freightprofit|shipprofit)")) return profit(lower, p);
        if (lower.equals("expend/expendlogwithminepc")) return myExpenses(p, token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token)));
        if (lower.matches("link/(carrotateloglist|toplargeboxdatalistinfo|cartriggdailymillistinfo)|device/devicediagnostics|link/cardevice(detail|save)")) return machines(lower, p);
        if (lower.equals("link/carcurlitredetaillist")) return fuelSensorDays(p);
        if (lower.matches("shipment/(getunloadingsitelist|unconfirmunsite(confirm|merge|mergelist))")) return unloadPoints(lower, p);
        if (lower.matches("link/(carmonth(apphomepage|calendar|byday)|noattendance(analize|calendar)|getcarmonthmillist)")) return carAttendance(lower, p);
        if (lower.equals("link/mytodocalendardetail")) return toDoCalendarDay(p);
        if (lower.matches("link/(gpstrack(add|list)|stoploglist)")) return track(lower, p);
        // No return: the fence's places are changed to GPS in p, and then the generic items() at
        // the end of the chain stores the fence.
        if (lower.matches("link/fence(add|update)") && "1".equals(str(p.get("paramGpsType")))) fenceToGps(p);
        if (lower.matches("link/fence(cycle)?selectlist")) return items(lower.contains("cycle") ? "Link/fenceCycleList" : "Link/fenceList", p);
        if (lower.matches("link/(extcargroup(list|detail|selectlist)|materialselectlist)")) return outCarGroups(lower, p);
        if (lower.matches("shipment/job(add|update|selectlist)")) return jobs(lower, path, p);
        if (lower.equals("link/carselectsimplelist")) return vehicles("link/carinfolist", p); // the car picker: the cars stored, of the group asked
        // Everything not caught so far that is not a function-list path is an item operation on
        // the resource its path names. A path with no verb answers an empty object.
        if (!MENUS.contains(lower)) return items(path, p);
        // Function lists answer the app's page table (or a settings level) from menu(), with the
        // pid sent.
        Map<String, Object> reply = envelope(0, "", menu(lower, str(p.get("pid"))));
        String who = token == null ? null : tokens.get(token);
        // The asking user's profile, without its password, goes along as extraInfo, so the lists
        // can also show who is signed in.
        if (who != null && users.containsKey(who)) reply.put("extraInfo", withoutPassword(users.get(who)));
        return reply;
    }

    /** A new token for the user; the user's earlier token stops working. */
    private Map<String, Object> login(Map<String, Object> user) {
        // remove() on the values view drops one entry that maps to this mobile. Because every
        // login goes through here, a user normally holds only one token from password or code
        // logins.
        tokens.values().remove(str(user.get("mobile")));
        // A random UUID without its dashes, 32 hex characters.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user.get("mobile")));
        Map<String, Object> reply = envelope(0, "Logged in", withoutPassword(user));
        // extraInfo carries only the token; results carries the user without the password.
        reply.put("extraInfo", Map.of("token", token));
        return reply;
    }

    /**
     * The TV's QR login: User/getQrKey issues a key (the TV shows it as a code); a phone that scans it (User/scanIntent) is
     * answered the confirm screen, whose User/qrConfirm gives the key to the phone's user. User/qrLogin, which the TV polls,
     * answers 101 until then and 103 for a key never issued or already used; then it logs the TV in beside the phone.
     */
    private Map<String, Object> qrLogin(String path, Map<String, Object> p, String mobile) {
        // Keys persist in the store between calls, so the TV's poll, the phone's scan and the
        // confirm all find the same entry.
        List<Map<String, Object>> keys = store.computeIfAbsent("user/qrkey", k -> new ArrayList<>());
        if (path.equals("user/getqrkey")) {
            // A mutable map, because User/qrConfirm later adds the confirming mobile to this same
            // entry.
            keys.add(new LinkedHashMap<>(Map.of("qrKey", UUID.randomUUID().toString())));
            return envelope(0, "", keys.get(keys.size() - 1));
        }
        // The key may come as qrKey or as value. User/scanIntent's own answer names it value, so a
        // client that echoes that answer back is understood.
        String sent = first(p, "qrKey", "value", "");
        Map<String, Object> key = keys.stream().filter(k -> k.get("qrKey").equals(sent)).findFirst().orElse(null);
        // An unknown key answers an empty object with success rather than an error. A known one
        // answers the name of the confirm screen to open and echoes the key as value.
        if (path.equals("user/scanintent")) return envelope(0, "", key == null ? new LinkedHashMap<>()
                : Map.of("value", sent, "aodAct", "brameTra.tv.view.QRConfirmActivity", "params", ""));
        // From here on an unknown key means expired: it was never issued, or it was used up by a
        // finished TV login.
        if (key == null) return envelope(103, "This code has expired; refresh it", null);
        if (path.equals("user/qrconfirm")) {
            // The confirm must carry a live token, so only a signed-in phone can hand the key to
            // its user.
            if (mobile == null) return envelope(1, "Please log in first", null);
            key.put("mobile", mobile);
            return envelope(0, "Logged in on the TV", null);
        }
        // Until a phone confirms, every poll answers 101 and leaves the key in place.
        if (!key.containsKey("mobile")) return envelope(101, "Scan the code with the app on your phone", null);
        // Removed before the TV is logged in, so each key can log a TV in once; a poll after that
        // gets 103.
        keys.remove(key);
        String token = UUID.randomUUID().toString().replace("-", "");
        // Added without login()'s removal, so the phone's own token stays live next to the TV's.
        tokens.put(token, str(key.get("mobile")));
        Map<String, Object> reply = envelope(0, "Logged in", withoutPassword(users.get(str(key.get("mobile")))));
        reply.put("extraInfo", Map.of("token", token));
        return reply;
    }

    /**
     * Function homes whose menus are home-pages.json's and whose figures come from what was sent: the attendance home
     * (Link/signCollection: its list and its two header functions), the inventory home (Inventory/todayAdd: the stock-in and
     * stock-out orders of today), the bill home (its head: the bills in stock, bought today, sent to drivers and taken back today), the problem-vehicle home (its counts and menu), a function's entries (System/liveItemList: those
     * added, and for the function list's transport entry the transport screens), the notice switches (those System/messageSwitchAdd
     * stored, else the ones a company starts with, home-pages.json's) and the map type a user picks (User/userSetMapType).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> homes(String lower, String path, Map<String, Object> p, String mobile) {
        // homePage() parses the file afresh each time, so the addProperty and add calls below
        // change only this request's copy. A path missing from the file gives null here, and the
        // first use below throws, which handle() turns into errorCode 500.
        com.google.gson.JsonElement page = homePage(lower);
        switch (lower) {
            case "link/signcollection": {
                // results is the page's "list" and extraInfo its "itemInfos", both as JSON trees,
                // which Gson writes out unchanged.
                Map<String, Object> reply = envelope(0, "", page.getAsJsonObject().get("list"));
                reply.put("extraInfo", Map.of("itemInfos", page.getAsJsonObject().get("itemInfos")));
                return reply;
            }
            case "inventory/todayadd": {
                // Today in the JVM's default time zone, compared below as a prefix of each
                // movement's date.
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                // kind[0] is the field written and kind[1] the movement type counted: 1 for
                // stock-in, 2 for stock-out.
                for (String[] kind : new String[][]{{"inNum", "1"}, {"outNum", "2"}}) {
                    // Counts distinct order numbers, not movements. One stock-in with three goods
                    // rows makes three movements that share one orderNum, so inNum is "1". The
                    // test uses the date the form sent (storeInDate and the like), not the time of
                    // the request.
                    page.getAsJsonObject().addProperty(kind[0], String.valueOf(store.getOrDefault("inventory/movement", List.of()).stream()
                            .filter(m -> str(m.get("type")).equals(kind[1]) && str(m.get("date")).startsWith(today)).map(m -> m.get("orderNum")).distinct().count()));
                }
                page.getAsJsonObject().addProperty("isHasStoreIn", 1);
                page.getAsJsonObject().addProperty("isHasStoreOut", 1);
                return envelope(0, "", page);
            }
            case "expend/notemanagehomepage": { // the bill home's head (act: the code of the screen a tap opens)
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
                // The predicates accept everything, so these are all-time totals. In stock is
                // bought − sent + taken back: 100 bought, 30 sent and 5 taken back shows 75.
                int bought = noteSum("notebuy", (r, l) -> true), sent = noteSum("notesend", (r, l) -> true), back = noteSum("noterepo", (r, l) -> true);
                page.getAsJsonObject().add("dataManage", gson.toJsonTree(List.of(
                        Map.of("num", bought - sent + back, "title", "In stock", "act", "RESIDUE"),
                        Map.of("num", noteSum("notebuy", (r, l) -> today.equals(str(r.get("buyDate")))), "title", "Bought today", "act", "TICKETING"),
                        Map.of("num", sent, "title", "Sent to drivers", "act", "USED_DRIVER"),
                        Map.of("num", noteSum("noterepo", (r, l) -> today.equals(str(r.get("date")))), "title", "Taken back today", "act", "CONSUME"))));
                return envelope(0, "", page);
            }
            case "link/faultcarapphomepage": {
                // faultCars() answers an immutable Map.of, so its results are copied before the
                // page's itemInfos are added.
                Map<String, Object> reply = faultCars("apphomepage", p);
                Map<String, Object> home = new LinkedHashMap<>((Map<String, Object>) reply.get("results"));
                home.put("itemInfos", page.getAsJsonObject().get("itemInfos"));
                reply.put("results", home);
                return reply;
            }
            case "system/liveitemlist": {
                // Link's System/liveItemList resolves to the "system/liveitem" store through
                // items(), whose results are a new ArrayList that can be appended to.
                Map<String, Object> reply = items(path, p);
                // The id of the Mine-list entry whose screen is the transport home, or "" when no
                // such entry is in this build.
                String transport = ((List<Map<String, Object>>) menu("system/minelist", "")).stream().filter(e -> e.get("aodAct")
                        .equals("com.dorrora.scene.ui.activity.transport.TransportHomeActivity")).map(e -> str(e.get("id"))).findFirst().orElse("");
                // The transport screens from the page are appended only when the pid asked equals
                // that entry's id. A missing pid gives "" through first(), which also equals the
                // "" of a build without the entry.
                if (transport.equals(first(p, "pid", ""))) page.getAsJsonArray().forEach(((List<Object>) reply.get("results"))::add);
                return reply;
            }
            case "system/messageswitchlist":
                // Seeds the switches from the page only when the store has none. The stored copy
                // then keeps what System/appSubmitSwitch sets. The LONG_OR_DOUBLE strategy gives
                // ids as Long, so str() renders them as "3" rather than "3.0".
                store.computeIfAbsent("system/messageswitch", k -> new com.google.gson.GsonBuilder().setObjectToNumberStrategy(
                        com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(page, new TypeToken<List<Map<String, Object>>>() {}.getType()));
                return items(path, p);
            default:
                // The only path left is User/userSetMapType. It changes the signed-in user only;
                // an anonymous request is told "Saved" and nothing changes. A mapType that is not
                // an integer throws.
                if (mobile != null) users.get(mobile).put("mapType", Integer.parseInt(first(p, "mapType", "1")));
                return envelope(0, "Saved", null);
        }
    }

    /** add/update/list/detail/delete on the items of the resource the path names (the path without its verb). */
    private Map<String, Object> items(String path, Map<String, Object> p) {
        // -1 when the path has no slash, so the substrings below then take the whole path as the
        // segment and an empty prefix.
        int slash = path.lastIndexOf('/');
        String lower = path.toLowerCase();
        // System/submitSwitch flips the settings entry of that id (see settings) rather than
        // storing an item.
        if (lower.equals("system/submitswitch")) {
            settings("", str(p.get("id")));
            return envelope(0, "", null);
        }
        Object[] state = STATES.get(lower);
        if (state != null) {
            for (Map<String, Object> item : store.getOrDefault((String) state[0], List.of())) {
                if (str(item.get("id")).equals(str(p.get("id")))) {
                    // Every parameter sent, its id included, is copied onto the matched item
                    // before the status is forced.
                    item.putAll(p);
                    item.put("status", state[1]);
                }
            }
            return envelope(0, "", null);
        }
        // The to-do matters one created, has to do and edits are one store; the leave lists list the leave sent.
        boolean todo = lower.matches("assistant/(my|mycreate)?todomatter(add|list|detail|update)");
        boolean leave = lower.matches("assistant/leaveapproval(add|listtoapp)");
        // Renamed before parsing so that VERB sees a plain "List" and the stem stays
        // "leaveApproval". Otherwise "ListToApp" matches no verb.
        if (leave) path = path.replaceFirst("(?i)ListToApp$", "List");
        Matcher m = VERB.matcher(path.substring(slash + 1));
        if (!m.matches()) return envelope(0, "", new LinkedHashMap<>());
        // A leading "get" and a trailing underscore come off the stem. Link/getCarInfoDetail reads
        // the same "link/carinfo" store that Link/carInfoAdd fills, and "api_list" becomes "api".
        String stem = m.group(1).replaceFirst("^get", "").replaceFirst("_$", "");
        // To-dos always use one key. Every other resource is the path's folder plus the stem,
        // lower-cased: "Link/carInfoAdd" becomes "link/carinfo".
        String resource = todo ? "assistant/todomatter" : (path.substring(0, slash + 1) + stem).toLowerCase();
        String verb = (m.group(2) != null ? m.group(2) : m.group(3)).toLowerCase();
        List<Map<String, Object>> list = store.computeIfAbsent(resource, k -> new ArrayList<>());
        // Lists split by state: a to-do's status, a leave's (queryStatus: 0 waiting, 1 passed, -1 refused, 2 revoked) as asked.
        String status = todo ? first(p, "status", "0") : first(p, "queryStatus", "");
        // The filtered copy replaces list only for these listings, so the store itself is never
        // shortened by the filter.
        if ((todo || leave) && verb.equals("list") && !status.isEmpty()) list = list.stream().filter(i -> str(i.get("status")).equals(status))
                .collect(Collectors.toList());
        // Set in p before the default branch copies p into the new item, so every new to-do or
        // leave starts waiting.
        if ((todo || leave) && verb.equals("add")) p.put("status", 0);
        // A matter still open can be finished (its finish button).
        if (todo && verb.equals("list")) list.forEach(i -> i.put("isHaveFinshButton", str(i.get("status")).equals("0") ? 1 : 0));
        String id = str(p.get("id"));
        Map<String, Object> found = null;
        for (Map<String, Object> item : list) {
            // With an id sent, the item of that id. Without one, any item that matches() the
            // parameters. The loop does not stop early, so the last match in the list wins.
            if (!id.isEmpty() ? id.equals(str(item.get("id"))) : matches(item, p)) found = item;
        }
        switch (verb) {
            case "list": {
                // A search keeps the items holding its keyword in a field; the device search also asks by plate and mobile.
                for (String key : resource.equals("device/gps") ? List.of("keyword", "carNum", "mobile") : List.of("keyword")) {
                    String sought = str(p.get(key));
                    if (!sought.isEmpty()) list = list.stream().filter(i -> (key.equals("keyword") ? i.values().stream() : java.util.stream.Stream.of(i.get(key)))
                            .anyMatch(v -> str(v).contains(sought))).collect(Collectors.toList());
                }
                // Page size from size, pageSize or limit; 0 (none sent) means one page holding
                // everything. first() strips a trailing ".0", so a JSON number 10.0 parses as 10.
                int size = Integer.parseInt(first(p, "size", "pageSize", "limit", "0"));
                int page = Math.max(1, Integer.parseInt(first(p, "page", "1")));
                // With 25 items and size 10, page 3 gives from 20 and to 25, with endMark 1. Page
                // 4 gives from 25 and to 25, an empty page, still with endMark 1.
                int from = size > 0 ? Math.min(list.size(), (page - 1) * size) : 0;
                int to = size > 0 ? Math.min(list.size(), from + size) : list.size();
                // The page is copied out of the sublist view, so it does not depend on the list it
                // was cut from.
                Map<String, Object> reply = envelope(0, "", new ArrayList<>(list.subList(from, to)));
                reply.put("endMark", to >= list.size() ? 1 : 0);
                return reply;
            }
            case "detail":
            case "info":
                // A user's details (User/getUserInfo?userKey=...) come from the users who registered or were seeded.
                for (Map<String, Object> user : users.values()) {
                    if (found == null && resource.startsWith("user/") && matches(user, p)) found = withoutPassword(user);
                }
                return envelope(0, "", found);
            case "delete":
            case "del":
                // ids or id, comma-separated; "3,5" removes items 3 and 5. Ids that are not stored
                // are ignored, and the answer is success either way.
                List<String> ids = Arrays.asList(first(p, "ids", "id", "").split(","));
                list.removeIf(item -> ids.contains(str(item.get("id"))));
                return envelope(0, "Deleted", null);
            default:
                // add and save always make a new item. update or edit with no matching item also
                // makes one, so an update of an unknown id stores a new item.
                if (found == null || verb.equals("add") || verb.equals("save")) {
                    found = new LinkedHashMap<>();
                    list.add(found);
                }
                // Every parameter sent is copied, so an update replaces only the fields it
                // carries.
                found.putAll(p);
                // New forms send id 0 or none, and then the shared counter gives the item a fresh
                // id. An id sent with any other value is kept as the item's id.
                if (str(found.get("id")).isEmpty() || "0".equals(str(found.get("id")))) found.put("id", ++lastId);
                return envelope(0, "Saved", found);
        }
    }

    /** The app's page table (com.dorrora.common.ext.AppPagePathKt constants) as function entries, of pages in the build. */
    private Object menu(String path, String pid) {
        // A Mine-list request for a pid other than "", "0" or "1" asks for a settings level, not
        // the page table.
        if (path.endsWith("minelist") && !pid.matches("0?|1")) return settings(pid, "");
        List<Map<String, Object>> entries = new ArrayList<>();
        if (pid.isEmpty() || pid.equals("0") || pid.equals("1")) {
            try {
                Map<String, String> pages = new LinkedHashMap<>();
                // Every static String field of the page table holds a screen's class name. It is
                // read through reflection, so the server needs the app's classes on its class
                // path.
                for (Field f : Class.forName("com.dorrora.common.ext.AppPagePathKt").getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class) continue;
                    String cls = (String) f.get(null);
                    try {
                        // initialize=false only checks that the class exists here and runs none of
                        // its static code. Screens missing from this build are left out.
                        Class.forName(cls, false, FleetServer.class.getClassLoader());
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    // The title comes from the field name: PAGE_PATH_CAR_LIST becomes "car list".
                    pages.put(cls, f.getName().replaceFirst("^PAGE_PATH_", "").replace('_', ' ').toLowerCase());
                }
                // The old page names the app routes to its newer screens (app.view.ActivityRouter), e.g. the to-do list.
                Field routes = Class.forName("app.view.ActivityRouter").getDeclaredField("ROUTES");
                // The route table and the redirect map are private fields, made readable here.
                routes.setAccessible(true);
                // And those quasara.view.IntentSupport redirects whose old screens are in the app (help, about, ...).
                Field maps = Class.forName("quasara.view.IntentSupportKt").getDeclaredField("activityMaps");
                maps.setAccessible(true);
                // Only the keys (the old names) are taken; whether each one's class exists is
                // settled at 564 for the lists that need it.
                List<Object> names = new ArrayList<>(((Map<?, ?>) routes.get(null)).keySet());
                // The functions the server names by their class alone (the page table has no entry for them).
                names.addAll(List.of("brameTra.fix.ui.activity.scene.fixedassets.FixedAssetsHomeActivity",
                        "com.dorrora.inventory.ui.activity.InventoryManagerActivity", "brameTra.fix.ui.activity.CrewSchedulingActivity"));
                names.addAll(List.of("brameTra.fix.ui.activity.InstructionLogActivity", "brameTra.fix.ui.activity.gps.SenorDeviceManagerActivity"));
                names.add("brameTra.carManger.view.CarListActivity"); // the vehicles, by the old list's name
                names.add("brameTra.user.view.UserListActivity"); // the staff (add a person), by its class
                names.add("brameTra.fix.ui.activity.enclosure.EnclosureManagerActivity"); // fence management, by its class
                names.add("brameTra.fix.ui.activity.template.TemplateManagementActivity"); // the print templates, by its class
                names.add("brameTra.fix.ui.activity.product.MonthlyIncomeActivity"); // the profit report, by its class
                names.add("brameTra.calendar.CalendarActivity"); // the vehicle calendar (a day's jobs and the load form), by its class
                // Attendance (the sign-in and its home), tickets, transport, fund approval and bills, by their classes
                names.addAll(List.of("brameTra.sign.view.SignActivity", "com.dorrora.scene.ui.activity.sign.SignHomeActivity",
                        "brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity", "com.dorrora.scene.ui.activity.transport.TransportHomeActivity",
                        "quasara.view.live.fundApproval.FundApprovalListActivity", "com.dorrora.scene.ui.activity.bill.BillHomeActivity"));
                ((Map<?, ?>) maps.get(null)).keySet().stream().filter(c -> FleetServer.class.getClassLoader()
                        .getResource(((String) c).replace('.', '/') + ".class") != null).forEach(names::add);
                // The title comes from the simple class name, split at case changes:
                // "FixedAssetsHomeActivity" becomes "fixed assets home". A class already added
                // from the page table gets this title instead, and keeps its first position.
                for (Object cls : names) {
                    pages.put((String) cls, ((String) cls).replaceFirst(".*\\.", "").replaceFirst("Activity$", "")
                            .replaceAll("([a-z])([A-Z])", "$1 $2").toLowerCase());
                }
                // Ids follow insertion order from 2 upward, all under pid 1. They depend on what
                // is on the class path, so they can change between builds.
                for (Map.Entry<String, String> page : pages.entrySet()) {
                    String cls = page.getKey();
                    String words = page.getValue();
                    // Only the first letter is upper-cased: "fixed assets home" becomes "Fixed
                    // assets home".
                    String title = Character.toUpperCase(words.charAt(0)) + words.substring(1);
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("id", entries.size() + 2);
                    e.put("pid", 1);
                    e.put("type", 1);
                    e.put("status", 1);
                    e.put("isDefault", 1);
                    e.put("title", title);
                    e.put("name", title);
                    e.put("titleShow", title);
                    e.put("authName", title);
                    e.put("aodAct", cls);
                    e.put("aodExt", new ArrayList<>());
                    entries.add(e);
                }
                // The Java field tab and the TV open a name as it is: the old names ActivityRouter maps stay on the Mine list.
                if (path.matches("system/livelist|api_menu/tv_list")) entries.removeIf(e -> FleetServer.class.getClassLoader()
                        .getResource(((String) e.get("aodAct")).replace('.', '/') + ".class") == null);
            } catch (ReflectiveOperationException e) {
                System.out.println("[fleet-server] no page table: " + e);
            }
        }
        // The Mine list, the menus and the TV list get the flat entries. Only the livelist paths
        // wrap them in one group.
        if (!path.startsWith("system/livelist")) return entries;
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("title", "Functions");
        group.put("list", entries);
        // An empty table stays an empty list rather than one group with nothing in it.
        return entries.isEmpty() ? entries : List.of(group);
    }

    private static Map<String, Object> withoutPassword(Map<String, Object> user) {
        // A copy, so removing the password leaves the stored user intact.
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    /**
     * True only when at least one key sent (not a paging key) is also a field of the item, and
     * every such shared field has the same text. Keys the item lacks are ignored. {carNum:"A1",
     * page:1} matches {carNum:"A1", color:"red"}; {page:1} alone matches nothing.
     */
    private static boolean matches(Map<String, Object> item, Map<String, Object> p) {
        boolean any = false;
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (PAGING.contains(e.getKey()) || !item.containsKey(e.getKey())) continue;
            if (!str(e.getValue()).equals(str(item.get(e.getKey())))) return false;
            any = true;
        }
        return any;
    }

    private Map<String, Object> envelope(int code, String msg, Object results) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errorCode", code);
        reply.put("errorStr", msg);
        reply.put("results", results);
        // endMark 1 (no more pages) unless a caller overwrites it. extraInfo is absent unless a
        // caller adds it.
        reply.put("endMark", 1);
        return reply;
    }

    /** Query and body parameters: form-encoded or a JSON object (other bodies, such as uploads, add none). */
    private Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> p = new LinkedHashMap<>();
        // Query parameters go in first, so body fields of the same name override them.
        decode(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // Any body that starts with "{" is read as JSON whatever the Content-Type says. Gson gives
        // JSON numbers as Double, which is why str() and first() remove a trailing ".0". A JSON
        // array body, or a multipart upload, adds nothing.
        if (body.startsWith("{")) {
            p.putAll(gson.<Map<String, Object>>fromJson(body, new TypeToken<Map<String, Object>>() {}.getType()));
        } else if (type.contains("x-www-form-urlencoded")) {
            decode(body, p);
        }
        return p;
    }

    /**
     * A pair without "=" becomes a key with an empty value. A repeated key keeps its last value.
     * URLDecoder turns "+" into a space.
     */
    private static void decode(String query, Map<String, Object> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * The last argument is the default, and every one before it is a key tried in order. The first
     * non-empty value wins, with a trailing ".0" removed: {size: 20.0} gives "20", and {size: "",
     * limit: "5"} gives "5". The default is returned as it is.
     */
    private static String first(Map<String, Object> p, String... keysThenDefault) {
        for (int i = 0; i < keysThenDefault.length - 1; i++) {
            String v = str(p.get(keysThenDefault[i]));
            if (!v.isEmpty()) return v.replaceFirst("\\.0$", "");
        }
        return keysThenDefault[keysThenDefault.length - 1];
    }

    private static String str(Object o) {
        // A whole Double prints as a long, so 5.0 becomes "5" while 2.5 stays "2.5". This lets ids
        // that Gson read as Double compare equal to ids stored as Integer.
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    /** System/appSubmitSwitch: in the message switch group id (System/messageSwitchList), option index becomes the one on. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> submitSwitch(Map<String, Object> p) {
        // Looks the group up in the switches homes() seeded. Before System/messageSwitchList has
        // seeded them, nothing changes and "Saved" is still answered.
        for (Map<String, Object> item : store.getOrDefault("system/messageswitch", List.of())) {
            if (!str(item.get("id")).equals(str(p.get("id")))) continue;
            List<Map<String, Object>> options = (List<Map<String, Object>>) item.get("switchArr");
            // Exactly one option of the group ends up on, the one at index; every other option is
            // set to 0. An index past the end leaves them all off.
            for (int i = 0; i < options.size(); i++) options.get(i).put("powerwitch", str(i).equals(str(p.get("index"))) ? 1 : 0);
        }
        return envelope(0, "Saved", null);
    }

    /**
     * Lower-case 32-character hex. MD5 must exist on every Java platform, so the catch is not
     * reached in practice.
     */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The ticket (weigh-slip) calls: the ticket home (its menu is the app's ticket codes whose screen is in the app), the
     * form's pages, its car and point pickers (the cars and places sent before), adding a ticket (stored, one per trip,
     * with a serial number, and answered as the tickets to print), the record list and voiding.
     */
    private Object tickets(String path, Map<String, Object> p, Map<String, Object> me) {
        // Tickets are inserted at the front, so this list, and every listing built from it, runs
        // newest first.
        List<Map<String, Object>> votes = store.computeIfAbsent("link/votes", k -> new ArrayList<>());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        List<Object> out = new ArrayList<>();
        switch (path) {
            case "link/voteshomepage": {
                List<Object> prints = new ArrayList<>(), funcs = new ArrayList<>();
                // The three print codes get fixed ids that the home's topMenuIds refers to. Every
                // other ticket code is a function entry numbered from 1.
                Map<String, Integer> printIds = Map.of("ticketPrint", 2230, "ticketPrintWorkShift", 2231, "ticketPrintStockyard", 2415);
                try {
                    // Ticket codes (keys starting with "ticket") are taken from the app's redirect
                    // map, and only those whose target class loads in this build are used.
                    Field maps = Class.forName("quasara.view.IntentSupportKt").getDeclaredField("activityMaps");
                    maps.setAccessible(true);
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) maps.get(null)).entrySet()) {
                        String code = (String) e.getKey();
                        if (!code.startsWith("ticket")) continue;
                        try {
                            Class.forName((String) e.getValue(), false, FleetServer.class.getClassLoader());
                        } catch (ClassNotFoundException missing) {
                            continue;
                        }
                        // "ticketPrintWorkShift" becomes the name "Print Work Shift".
                        String name = code.replaceFirst("^ticket", "").replaceAll("([a-z])([A-Z])", "$1 $2");
                        Map<String, Object> entry = Map.of("id", printIds.getOrDefault(code, funcs.size() + 1), "name", name, "aodAct", code, "icon", "");
                        (printIds.containsKey(code) ? prints : funcs).add(entry);
                    }
                } catch (ReflectiveOperationException e) {
                    System.out.println("[fleet-server] no ticket codes: " + e);
                }
                // Each print entry's place in the fixed id list, counted from 1. With prints 2230
                // and 2415 present, topMenuIds is "1,3".
                return Map.of("isDisplayData", 1, "nowDate", today, "topMenuIds", prints.stream().map(e -> String.valueOf(
                        List.of(2230, 2231, 2415).indexOf(((Map<?, ?>) e).get("id")) + 1)).collect(Collectors.joining(",")),
                        "menuList", List.of(Map.of("type", 1, "title", "Print", "list", prints), Map.of("type", 2, "title", "Functions", "list", funcs)));
            }
            case "link/getvoteshomeheaddata":
                // The ticket home's head is the head-data branch of ticketSummary().
                return ticketSummary(path, p, me).get("results");
            case "link/getaddvoteslinkinfo":
                // The three form pages get types 1 to 3 in this order, matching TICKET_TYPES and
                // PRINT_KINDS "1".
                for (String title : List.of("Freight", "Dumping", "Unloading")) {
                    out.add(Map.of("type", out.size() + 1, "title", title, "isBatch", 0, "voteCompanySwitch", 0, "openPhotos", "",
                            "isMustLocated", 0, "distanceLimit", 0, "linkTagsItemList", List.of()));
                }
                return out;
            case "link/getpintervinisexists": // the stand-in printer answers its print results, as the newest printers do
                return Map.of("vinIsExists", true, "printerVersion", 1);
            case "link/votesselectcarlist":
                for (Map<String, Object> car : store.getOrDefault("link/extcarinfo", List.of())) {
                    // The out cars are edited in place, so they keep these picker fields. A car
                    // without a vkey gets "ext" plus its id, the key that Link/addVotes then sends
                    // back.
                    car.putIfAbsent("vkey", "ext" + car.get("id"));
                    car.putIfAbsent("pinYinName", car.get("carNum"));
                    car.put("carGroupId", car.get("groupId"));
                    car.put("carGroupName", named("link/extcargroup", car.get("groupId"), "groupName"));
                    car.put("type", 1);
                    out.add(car);
                }
                return out;
            case "link/bsandunloadselectlist":
                // Type 1 asks for loading points, anything else for unloading places. A place's
                // name is taken from name, bsName or unloadingName, whichever is set first.
                String places = "1".equals(str(p.get("type"))) ? "shipment/bsname" : "shipment/unloadinglocation"; // loading points (Shipment/bsNameAdd)
                for (Map<String, Object> place : store.getOrDefault(places, List.of())) {
                    out.add(Map.of("id", place.get("id"), "name", first(place, "name", "bsName", "unloadingName", ""), "distance", 0));
                }
                return out;
            case "link/addvotes":
                // One ticket per trip. tripNumber 3 stores three tickets with consecutive ids and
                // the same fields.
                int trips = Integer.parseInt(first(p, "tripNumber", "1"));
                for (int i = 0; i < trips; i++) {
                    Map<String, Object> ticket = new LinkedHashMap<>(p);
                    ticket.put("id", ++lastId);
                    ticket.put("votesId", lastId);
                    // Today's date as yyyyMMdd, then "-" and the ticket's id padded to four
                    // digits: id 57 gives "yyyyMMdd-0057".
                    ticket.put("serialNumber", today.replace("-", "") + String.format("-%04d", lastId));
                    // Null for a type outside the table.
                    ticket.put("typeStr", TICKET_TYPES.get(first(p, "type", "1")));
                    ticket.put("createTime", today);
                    ticket.put("isShowVoid", 1);
                    ticket.put("listStatus", 1); // a ticket in force: its detail offers the reprint
                    for (Map<String, Object> car : store.getOrDefault("link/extcarinfo", List.of())) {
                        // The out car whose vkey was sent lends its plate, group name and id, and
                        // its model.
                        if (str(car.get("vkey")).equals(str(p.get("vkey")))) ticket.putAll(Map.of("carNum", car.get("carNum"), "carGroupName",
                                named("link/extcargroup", car.get("groupId"), "groupName"), "carGroupId", first(car, "groupId", "0"), "carModelId", first(car, "carModel", "")));
                    }
                    // A weighed ticket's net weight, and the names of its stockyard and material.
                    if (p.containsKey("grossWeight")) ticket.put("netWeight", Math.round((Double.parseDouble(first(p, "grossWeight", "0")) - Double.parseDouble(first(p, "tareWeight", "0"))) * 100) / 100.0);
                    ticket.put("materialYardName", named("link/materialyard", p.get("materialYardId"), "title"));
                    ticket.put("materialName", named("link/material", p.get("materialId"), "name"));
                    // Its load and unload points' names, as the pickers list them, and who made it.
                    for (Object[] end : new Object[][] {{"bsId", "bsName", "shipment/bsname"}, {"unloadId", "unloadName", "shipment/unloadinglocation"}})
                        for (Map<String, Object> place : store.getOrDefault((String) end[2], List.of()))
                            if (str(place.get("id")).equals(str(p.get(end[0])))) ticket.put((String) end[1], first(place, "name", "bsName", "unloadingName", ""));
                    // A shift ticket shows its unloading place, or its loading place when it has
                    // none.
                    ticket.put("siteName", first(ticket, "unloadName", "bsName", "")); // a shift's place, as its ticket and detail show it
                    ticket.put("createUserName", me == null ? "" : str(me.get("userName")));
                    ticket.put("createUserKey", me == null ? "" : str(me.get("userKey")));
                    // Kept at the front of the store; the reply lists the new tickets in the order
                    // they were made.
                    votes.add(0, ticket);
                    out.add(ticket);
                }
                return out;
            case "link/votesvoid":
                // All tickets with this id are voided, and the reason comes from changeReason.
                // Nothing is answered, so an unknown id still gives success.
                for (Map<String, Object> ticket : votes) {
                    if (str(ticket.get("id")).equals(str(p.get("id")))) {
                        ticket.put("isShowVoid", 0);
                        ticket.put("listStatus", 4);
                        ticket.put("voidReason", p.get("changeReason"));
                    }
                }
                return null;
            default: // the record list (the tickets not voided) or the void list, of the print type's kinds and the type asked for
                for (Map<String, Object> ticket : votes) {
                    // A ticket is listed when its voided state matches the list asked for (the
                    // void list or the record list), its type belongs to the print type's kinds
                    // (unknown print types count as 1), and it equals the type asked. With no type
                    // asked, first() falls back to the ticket's own type, so every type passes.
                    if ("0".equals(str(ticket.get("isShowVoid"))) == path.endsWith("voidlist") && PRINT_KINDS.getOrDefault(first(p, "printType", "1"),
                            PRINT_KINDS.get("1")).contains(str(ticket.get("type")))
                            && first(p, "type", str(ticket.get("type"))).equals(str(ticket.get("type"))))
                        out.add(ticket);
                }
                return out;
        }
    }

    /**
     * The printer paper (Link/votesPaperAdd, votesPaperList): a record keeps who sent it and when; the list's extraInfo totals
     * the printers (Link/printerAdd), the rolls bought, the pages they should give (a roll gives 100 slips) and the pages
     * the tickets printed (their copies, again for each reprint).
     */
    private Map<String, Object> paper(String path, String original, Map<String, Object> p, Map<String, Object> me) {
        // A roll record is stamped with its sender and time and stored in "link/votespaper"
        // through items().
        if (path.endsWith("add")) {
            p.put("sendUserName", me == null ? "" : str(me.get("userName")));
            p.put("createTime", now());
            return items(original, p);
        }
        Map<String, Object> reply = items(original, p);
        // The volumes of all roll records. A roll gives 100 slips, so 3 rolls make expectPageCount
        // 300.
        long rolls = store.getOrDefault("link/votespaper", List.of()).stream().mapToLong(r -> Long.parseLong(first(r, "volume", "0"))).sum();
        // Each ticket counts its printNum copies once for the first print and once more for each
        // reprint. printNum 2 with one reprint counts 4. A ticket without printNum counts as 1.
        long printed = store.getOrDefault("link/votes", List.of()).stream().mapToLong(t -> Long.parseLong(first(t, "printNum", "1"))
                * (1 + Long.parseLong(first(t, "printAgainNums", "0")))).sum();
        reply.put("extraInfo", Map.of("printerCount", store.getOrDefault("link/printer", List.of()).size(), "volumeCount", rolls,
                "expectPageCount", rolls * 100, "printCount", printed));
        return reply;
    }

    /**
     * A kept ticket of any kind by its id: its detail (Link/votesDetail, taiBanVotesDetail, materialYardVotesDetail, and the
     * modify form's votesUpdateDetail) and its reprint (Link/getVotesPrintAgain, getTaiBanVotesPrintAgain,
     * getMaterialYardVotesPrintAgain), which marks it reprinted (isAgain) by the user, with the reason, gives it a new serial
     * number (the first one kept as originalSerialNumber), counts it (printAgainNums), keeps its record for the reprint log
     * and answers it as the tickets to print, as adding it does, with its id. Link/votesUpdate: see modifyTicket.
     */
    private Map<String, Object> keptTicket(String path, Map<String, Object> p, Map<String, Object> me) {
        // Looked up among all kept tickets by id, whatever the kind or the path's prefix.
        Map<String, Object> ticket = store.getOrDefault("link/votes", List.of()).stream()
                .filter(t -> str(t.get("id")).equals(str(p.get("id")))).findFirst().orElse(null);
        if (ticket == null) return envelope(1, "No such ticket", null);
        // Every detail path, the modify form's votesUpdateDetail included, answers the ticket as
        // stored.
        if (path.endsWith("detail")) return envelope(0, "", ticket);
        if (path.equals("link/votesupdate")) return modifyTicket(ticket, p, me);
        ticket.put("isAgain", 1);
        ticket.put("changeUserName", me == null ? "" : me.get("userName"));
        ticket.put("changeTime", now());
        ticket.put("changeReason", p.get("printAgainReason"));
        // Only the first reprint keeps the serial number as originalSerialNumber; later reprints
        // leave it alone.
        ticket.putIfAbsent("originalSerialNumber", ticket.get("serialNumber"));
        // The new serial uses today's date and a fresh id from the shared counter, so it never
        // repeats an earlier one.
        ticket.put("serialNumber", now().substring(0, 10).replace("-", "") + String.format("-%04d", ++lastId));
        // The first reprint sets 1. After that the old value is read through str() and increased
        // by one, so a count stored as a Double also goes up by one.
        ticket.merge("printAgainNums", 1, (a, b) -> Integer.parseInt(str(a)) + 1);
        // Log entries go in front, newest first. ticketLog() joins each to its ticket by votesId.
        store.computeIfAbsent("link/votesprintagain", k -> new ArrayList<>()).add(0, new LinkedHashMap<>(Map.of("votesId", ticket.get("id"),
                "serialNumber", ticket.get("serialNumber"), "printAgainTimes", ticket.get("printAgainNums"), "changeUserName", ticket.get("changeUserName"),
                "changeTime", ticket.get("changeTime"), "changeReason", str(ticket.get("changeReason")))));
        Map<String, Object> reply = envelope(0, "", List.of(ticket));
        reply.put("extraInfo", Map.of("id", ticket.get("id")));
        return reply;
    }

    /**
     * The ticket labels (Link/linkTag*) and printers (Link/printer*). A label added (linkTagAdd: its name) is the company's own
     * (groupType 2, the tab of the list that adds), of no ticket type, on, with no links yet and a colour of its own for its row;
     * the list gives a tab's labels (groupType) with their links that print (tagJsonInfos: those on). The editor saves a label's
     * links (linkTagsUpdate, tagJsonInfo: its rows, new ones given ids), the list's switch its status (answered with its id),
     * the advanced editor its settings and the company's roles (Staff's sub-roles) it is given. A printer added is given its
     * vkey, by which its row opens it (printerDetail) and its edit (printerUpdate) saves it in place, with its holder's name.
     */
    private Map<String, Object> labelsAndPrinters(String path, Map<String, Object> p) {
        boolean printer = path.startsWith("link/printer");
        List<Map<String, Object>> kept = store.computeIfAbsent(printer ? "link/printer" : "link/linktag", k -> new ArrayList<>());
        if (path.endsWith("add")) {
            // An add makes the item and then goes through the update code below with it, so the
            // fields sent (its name and so on) are stored on it in the same request.
            Map<String, Object> added = new LinkedHashMap<>(Map.of("id", ++lastId, "createTime", now()));
            if (printer) added.put("vkey", md5("printer:" + lastId));
            else added.putAll(Map.of("groupType", 2, "color", List.of("#3794FF", "#FF9F2E", "#2DC26B", "#F25C54", "#8E6CEF").get(kept.size() % 5),
                    "photo", 0, "status", 1, "votesInterval", 0, "tagJsonInfos", List.of(), "linkTagsItemInfos", List.of()));
            kept.add(added);
        }
        if (path.endsWith("infolist")) return envelope(0, "", kept.stream().filter(l -> str(l.get("groupType")).equals(first(p, "groupType", ""))).collect(Collectors.toList()));
        String key = printer ? "vkey" : "id";
        // Printers are found by vkey, labels by id. A request without the key looks for "-", finds
        // nothing and gets the not-found answer.
        Map<String, Object> item = path.endsWith("add") ? kept.get(kept.size() - 1) : kept.stream().filter(l -> str(l.get(key)).equals(first(p, key, "-"))).findFirst().orElse(null);
        if (item == null) return envelope(1, printer ? "No such printer" : "No such label", null);
        if (path.endsWith("del") && kept.remove(item)) return envelope(0, "Deleted", null);
        if (path.endsWith("detail")) {
            Map<String, Object> detail = new LinkedHashMap<>(item);
            // The role ids this label was given, as saved in userGroupIds, so its advanced detail
            // can tick them.
            List<String> given = Arrays.asList(first(item, "userGroupIds", "").split(","));
            if (path.endsWith("advancedetail")) detail.put("authReturnList", List.of(Map.of("id", 2, "authName", "Staff", "subList", store.getOrDefault("user/subauthusergroup", List.of()).stream()
                    .map(r -> Map.of("id", r.get("id"), "authName", str(r.get("groupName")), "isSelected", given.contains(str(r.get("id"))) ? 1 : 0)).collect(Collectors.toList()))));
            return envelope(0, "", detail);
        }
        if (path.equals("link/linktagsupdate")) {
            // tagJsonInfo is a JSON array of link rows. Rows without an id are given one from the
            // shared counter, so an edit can tell old rows from new.
            List<Map<String, Object>> links = gson.fromJson(first(p, "tagJsonInfo", "[]"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            for (Map<String, Object> link : links) if (link.get("id") == null) link.put("id", ++lastId);
            item.put("linkTagsItemInfos", links);
            // Only the rows switched on (status 1) go into tagJsonInfos, the links the list shows
            // as printing.
            item.put("tagJsonInfos", links.stream().filter(l -> str(l.get("status")).equals("1"))
                    .map(l -> Map.of("linkNumber", l.get("linkNumber"), "linkTitle", str(l.get("linkTitle")))).collect(Collectors.toList()));
        } else {
            // Dropped so the item keeps its own id: an add is not overwritten by the id the form
            // sent, and the printer edit keys on vkey.
            p.remove("id");
            item.putAll(p);
        }
        // When a printer is saved with a userKey, the holder's name is copied from that user.
        users.values().stream().filter(u -> printer && str(u.get("userKey")).equals(str(p.get("userKey")))).forEach(u -> item.put("userName", u.get("userName")));
        return envelope(0, "Saved", printer ? null : Map.of("id", item.get("id")));
    }

    /**
     * The tickets' statistics: the kept (not voided) tickets of a kind (Link/voteSummaryBy*: freight, dumping and unloading;
     * taiBanVoteSummaryByCarGroup: the shifts; materialYardSummaryBy*: the stockyard) made in the dates asked (createDateFrom,
     * createDateTo) and matching the filters asked, summed per car group, car, load point, unload point or both, with the
     * totals (extraInfo; countTotal the rows); the ticket home's head (Link/getVotesHomeHeadData): today's car groups, cars
     * (not for the shifts, whose head opens no car screen) and tickets of the tab's kind (groupType), only mine if isMyAdd.
     */
    private Map<String, Object> ticketSummary(String path, Map<String, Object> p, Map<String, Object> me) {
        boolean head = path.endsWith("headdata");
        // The head takes the kind from the tab (groupType). The summaries take it from the path:
        // taiban is kind 2 (shifts), materialyard kind 3 (stockyard), anything else kind 1.
        String kind = head ? first(p, "groupType", "1") : path.contains("taiban") ? "2" : path.contains("materialyard") ? "3" : "1";
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // For the head, only today's tickets are asked for, and only the user's own when isMyAdd
        // is 1 and the request is signed in.
        Map<String, Object> asked = !head ? p : Map.of("createDateFrom", today, "createDateTo", today,
                "createUserKey", "1".equals(first(p, "isMyAdd", "")) && me != null ? str(me.get("userKey")) : "");
        // Each key a request may filter by, mapped to the ticket field it is checked against; the
        // only renamed one is driverUserKey, checked against driverKey.
        Map<String, String> fields = Map.of("carGroupId", "carGroupId", "vkey", "vkey", "createUserKey", "createUserKey", "type", "type", "bsId", "bsId",
                "unloadId", "unloadId", "driverUserKey", "driverKey", "carModelId", "carModelId", "materialId", "materialId", "materialYardId", "materialYardId");
        String from = first(asked, "createDateFrom", ""), to = first(asked, "createDateTo", "");
        // Only tickets not voided, of the kind's types, whose first ten characters of createTime
        // lie in from..to. An empty from passes everything, and an empty to sets no upper end.
        // Every filter sent must equal the ticket's field.
        List<Map<String, Object>> kept = store.getOrDefault("link/votes", List.of()).stream().filter(t -> !"0".equals(str(t.get("isShowVoid")))
                && PRINT_KINDS.get(kind).contains(str(t.get("type")))
                && str(t.get("createTime")).substring(0, 10).compareTo(from) >= 0 && (to.isEmpty() || str(t.get("createTime")).substring(0, 10).compareTo(to) <= 0)
                && fields.entrySet().stream().allMatch(f -> first(asked, f.getKey(), "").isEmpty() || first(asked, f.getKey(), "").equals(first(t, f.getValue(), ""))))
                .collect(Collectors.toList());
        // Counts distinct values of a field across tickets, leaving out "0" (no value), so tickets
        // without a car group do not count as a group.
        java.util.function.BiFunction<List<Map<String, Object>>, String, Long> distinct = (ts, f) -> ts.stream().map(t -> first(t, f, "0")).filter(v -> !v.equals("0")).distinct().count();
        java.util.function.Function<List<Map<String, Object>>, Map<String, Object>> sums = ts -> {
            // Each sum is rounded to two places after adding up.
            java.util.function.Function<String, Double> sum = f -> Math.round(ts.stream().mapToDouble(t -> Double.parseDouble(first(t, f, "0"))).sum() * 100) / 100.0;
            Map<String, Object> s = new LinkedHashMap<>(Map.of("carCount", distinct.apply(ts, "vkey"), "voteCount", ts.size()));
            if (kind.equals("1")) s.putAll(Map.of("price", sum.apply("price"), "bsCount", ts.stream().filter(t -> !first(t, "bsId", "").isEmpty()).count(),
                    "bsPrice", sum.apply("bsPrice"), "unloadPrice", sum.apply("unloadPrice")));
            if (kind.equals("3")) s.putAll(Map.of("netWeightSum", sum.apply("netWeight"), "totalPrice", sum.apply("totalPrice")));
            // Of the shift tickets, the daily ones (dateType 2) sum their minutes into days: 2880
            // minutes gives 2.0. The others add up to hours and minutes: 135 minutes gives hour 2
            // and minutes 15.
            if (kind.equals("2")) { // the duration is kept in minutes: the daily shifts' (dateType 2) summed in days, the others' in hours and minutes
                long minutes = ts.stream().filter(t -> !"2".equals(str(t.get("dateType")))).mapToLong(t -> Long.parseLong(first(t, "duration", "0"))).sum();
                s.putAll(Map.of("days", Math.round(ts.stream().filter(t -> "2".equals(str(t.get("dateType"))))
                        .mapToDouble(t -> Double.parseDouble(first(t, "duration", "0"))).sum() / 1440 * 100) / 100.0, "hour", minutes / 60, "minutes", minutes % 60));
            }
            return s;
        };
        if (head) {
            // Shift heads have no cars cell, so for kind 2 the cells are car groups then tickets.
            List<Object> cells = new ArrayList<>(List.of(Map.of("id", 1, "title", "Car groups", "value", String.valueOf(distinct.apply(kept, "carGroupId")))));
            if (!kind.equals("2")) cells.add(Map.of("id", 2, "title", "Cars", "value", String.valueOf(distinct.apply(kept, "vkey"))));
            cells.add(Map.of("id", 3, "title", "Tickets", "value", String.valueOf(kept.size())));
            return envelope(0, "", cells);
        }
        // The grouping fields follow the path's ending; a path ending in none of the others groups
        // by unloading point.
        List<String> by = path.endsWith("bycargroup") ? List.of("carGroupId", "carGroupName") : path.endsWith("bycar") ? List.of("carGroupId", "carGroupName", "vkey", "carNum")
                : path.endsWith("bybsandunload") ? List.of("bsId", "bsName", "unloadId", "unloadName") : path.endsWith("bybs") ? List.of("bsId", "bsName") : List.of("unloadId", "unloadName");
        List<Map<String, Object>> rows = new ArrayList<>();
        // Tickets are grouped by the list of their grouping values, with "0" for a missing id and
        // "" for a missing name. LinkedHashMap keeps the groups in the order they were first met,
        // which is newest first.
        kept.stream().collect(Collectors.groupingBy(t -> by.stream().map(f -> first(t, f, f.endsWith("Id") ? "0" : "")).collect(Collectors.toList()),
                LinkedHashMap::new, Collectors.toList())).forEach((key, ts) -> {
            Map<String, Object> row = sums.apply(ts);
            // Id fields are written back as Integers, names as text.
            for (int i = 0; i < by.size(); i++) row.put(by.get(i), by.get(i).endsWith("Id") ? (Object) Integer.valueOf(key.get(i)) : key.get(i));
            if (row.containsKey("carGroupName")) row.put("groupName", row.get("carGroupName"));
            rows.add(row);
        });
        Map<String, Object> total = sums.apply(kept);
        total.putAll(Map.of("countTotal", rows.size(), "carGroupCount", distinct.apply(kept, "carGroupId"), "votesCount", kept.size(), "materialCount", distinct.apply(kept, "materialId")));
        if (kind.equals("1")) total.putAll(Map.of("totalPrice", total.get("price"), "totalBsPrice", total.get("bsPrice"), "totalUnloadPrice", total.get("unloadPrice")));
        if (kind.equals("3")) total.putAll(Map.of("netWeightCount", total.get("netWeightSum"), "priceCount", total.get("totalPrice")));
        // 20 rows per page unless size is sent. With 45 rows, page 3 gives rows 40 to 44 and
        // endMark 1.
        int size = Integer.parseInt(first(p, "size", "20")), page = Math.max(1, Integer.parseInt(first(p, "page", "1")));
        Map<String, Object> reply = envelope(0, "", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        reply.put("endMark", page * size >= rows.size() ? 1 : 0);
        reply.put("extraInfo", total);
        return reply;
    }

    /** The ticket types of each print type (1: freight, dumping, unloading; 2: the shifts; 3: the stockyard). */
    private static final Map<String, List<String>> PRINT_KINDS = Map.of("1", List.of("1", "2", "3"), "2", List.of("6", "7"), "3", List.of("8"));

    /** A ticket's fields the modify forms send (Link/votesUpdate), with their names in the modify log and the names they show. */
    private static final String[][] TICKET_FIELDS = {{"type", "Type", "typeStr"}, {"bsId", "Load point", "bsName"}, {"unloadId", "Unload point", "unloadName"},
            {"materialId", "Material", "materialName"}, {"dateType", "Time in", ""}, {"dateFrom", "From", ""}, {"dateTo", "To", ""},
            {"duration", "Duration (minutes)", ""}, {"remark", "Remark", ""}};

    /**
     * Link/votesUpdate: the fields sent that differ from the kept ticket's are changed (with their names), and the change is
     * logged for the modify log (who, when, why, each field's old and new value) and counted (modifyLogNums). The reason is required.
     */
    private Map<String, Object> modifyTicket(Map<String, Object> ticket, Map<String, Object> p, Map<String, Object> me) {
        // A blank reason is refused before anything on the ticket changes.
        if (str(p.get("reason")).isBlank()) return envelope(1, "Please give the reason for the change", null);
        List<Map<String, Object>> changes = new ArrayList<>();
        for (String[] f : TICKET_FIELDS) {
            // Only fields that were sent and whose text differs from the ticket's are changed; a
            // field sent with its current value makes no log line.
            if (!p.containsKey(f[0]) || str(p.get(f[0])).equals(str(ticket.get(f[0])))) continue;
            // The old value shown in the log is read before the change, from the field's display
            // name where there is one (typeStr, bsName and the like).
            String old = str(ticket.get(f[2].isEmpty() ? f[0] : f[2]));
            ticket.put(f[0], p.get(f[0]));
            if (f[0].equals("type")) ticket.put("typeStr", TICKET_TYPES.get(str(p.get("type"))));
            if (f[0].equals("materialId")) ticket.put("materialName", named("link/material", p.get("materialId"), "name"));
            for (Object[] end : new Object[][] {{"bsId", "bsName", "shipment/bsname"}, {"unloadId", "unloadName", "shipment/unloadinglocation"}})
                if (f[0].equals(end[0])) ticket.put((String) end[1], store.getOrDefault((String) end[2], List.of()).stream().filter(place -> str(place.get("id"))
                        .equals(str(p.get(f[0])))).map(place -> first(place, "name", "bsName", "unloadingName", "")).findFirst().orElse(""));
            // A ticket's site is its load or unload point's name, whichever point was just
            // changed.
            if (f[0].matches("bsId|unloadId")) ticket.put("siteName", ticket.get(f[0].equals("bsId") ? "bsName" : "unloadName"));
            if (f[0].equals("duration")) { // a shift's hours as listed, and its total at its unit price per hour (per day for a daily one)
                // Minutes become hours for listing: 90 gives "1.5".
                ticket.put("durationStr", String.valueOf(Double.parseDouble(str(p.get("duration"))) / 60.0));
                // The total is the unit price times the duration in hours, or in days for a daily
                // shift. Hourly at 120 for 90 minutes gives 180; daily at 300 for 2880 minutes
                // gives 600. Tickets without a unitPrice keep their total.
                if (ticket.get("unitPrice") != null) ticket.put("totalPrice", Math.round(Double.parseDouble(str(ticket.get("unitPrice")))
                        * Double.parseDouble(str(p.get("duration"))) / ("2".equals(str(ticket.get("dateType"))) ? 1440 : 60) * 100) / 100.0);
            }
            // The new value is read after the change, so a changed type logs its new name rather
            // than its number.
            Map<String, Object> change = new LinkedHashMap<>(Map.of("changeParamStr", f[1], "newValue", str(ticket.get(f[2].isEmpty() ? f[0] : f[2]))));
            if (!old.isEmpty()) change.put("oldValue", old); // none before: the log shows "-"
            changes.add(change);
        }
        // When nothing differed, no log entry is made and modifyLogNums stays as it was.
        if (changes.isEmpty()) return envelope(0, "Nothing was changed", null);
        // Set to 1 on the first change, then raised by one each time.
        ticket.merge("modifyLogNums", 1, (a, b) -> Integer.parseInt(str(a)) + 1);
        store.computeIfAbsent("link/votesmodifylog", k -> new ArrayList<>()).add(0, new LinkedHashMap<>(Map.of("id", ++lastId, "votesId", ticket.get("id"),
                "doTypeStr", "Modified", "modifyUserName", me == null ? "" : str(me.get("userName")), "modifyTime", now(), "reason", str(p.get("reason")),
                "votesModifyLogListItemInfos", changes)));
        return envelope(0, "Saved", null);
    }

    /**
     * The modify log (Link/votesModifyLogList) and the reprint log (Link/votesPrintAgainRecord): the entries kept for the tickets
     * of the print type asked, each with its ticket's fields, newest first, filtered by the ticket's type, car, serial number
     * (current or original) and the entry's day, with their count.
     */
    private Map<String, Object> ticketLog(String path, Map<String, Object> p) {
        // Logs are narrowed to the tickets of the print type asked; an unknown print type counts
        // as 1.
        List<String> types = PRINT_KINDS.getOrDefault(first(p, "printType", "1"), PRINT_KINDS.get("1"));
        // No dateTo gives "9999", which sorts after every date.
        String serial = first(p, "serialNumber", ""), from = first(p, "dateFrom", ""), to = first(p, "dateTo", "9999");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> entry : store.getOrDefault(path.endsWith("record") ? "link/votesprintagain" : "link/votesmodifylog", List.of())) {
            Map<String, Object> row = new LinkedHashMap<>();
            // The row starts as a copy of its ticket, and the entry's own fields then override it
            // (for a reprint, the serial number it was given at that time).
            store.getOrDefault("link/votes", List.of()).stream().filter(t -> t.get("id").equals(entry.get("votesId"))).findFirst().ifPresent(row::putAll);
            row.putAll(entry);
            if (path.endsWith("record")) row.put("id", entry.get("votesId")); // a reprint's row opens its ticket
            // Modify entries are dated by modifyTime, reprints by changeTime; only the day part is
            // compared with dateFrom and dateTo.
            String day = str(row.getOrDefault("modifyTime", row.get("changeTime"))).substring(0, 10);
            // Type and vkey checks default to the row's own value, so an absent filter passes. The
            // serial number asked may be part of the current or of the original one.
            if (types.contains(str(row.get("type"))) && first(p, "type", str(row.get("type"))).equals(str(row.get("type")))
                    && first(p, "vkey", str(row.get("vkey"))).equals(str(row.get("vkey"))) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0
                    && (str(row.get("serialNumber")).contains(serial) || str(row.get("originalSerialNumber")).contains(serial))) out.add(row);
        }
        return page(out);
    }

    private static final String DISPATCH = "assistant/(dispatchorder(add|graborder|graborderlist|complete|cancel|listtoapp|loglist)"
            + "|subdispatchorder(receive|receivestart|start|signature|complete|empty|cancel|graborderlisttoapp)|dispatchofsummaryto.*)";

    /**
     * Dispatch orders and their drivers' sub-orders (Assistant/dispatchOrder*, subDispatchOrder*, dispatchOfSummary*). A
     * new order waits (status 1) until a driver grabs or receives it, which makes the driver's sub-order (1: to load) and
     * puts the order in transport (3); starting the load or the unload makes the sub-order 2 (to unload), completing it or
     * an empty run 5 (done), and the order is done (4) when all its sub-orders are; cancelling a sub-order hands its order
     * back to the waiting ones, completing or cancelling the order makes it 4 or 5. Each step goes to the order's log; the
     * lists filter by these states, and a sub-order offers the driver the actions of its state.
     */
    private Map<String, Object> dispatch(String op, String path, Map<String, Object> p) {
        List<Map<String, Object>> orders = store.computeIfAbsent("assistant/dispatchorder", k -> new ArrayList<>());
        List<Map<String, Object>> subs = store.computeIfAbsent("assistant/subdispatchorder", k -> new ArrayList<>());
        List<Map<String, Object>> logs = store.computeIfAbsent("assistant/dispatchorderlog", k -> new ArrayList<>());
        // Driver steps name a sub-order. Grabbing, completing and the order lists name the order.
        String subKey = first(p, "subOrderId", "");
        Map<String, Object> sub = subs.stream().filter(s -> str(s.get("id")).equals(subKey)).findFirst().orElse(null);
        // A sub-order found by the key sent leads to its order. Otherwise the order is named by
        // orderId, or by id.
        String key = sub != null ? str(sub.get("orderId")) : first(p, "orderId", "id", "");
        Map<String, Object> order = orders.stream().filter(o -> str(o.get("id")).equals(key)).findFirst().orElse(null);
        String now = now();
        List<Map<String, Object>> list;
        switch (op) {
            case "dispatchorderadd":
                // Stored through items(), which gives it an id. It has no status yet; the recount
                // after the switch makes it 1, because no sub-orders exist.
                order = (Map<String, Object>) items(path, p).get("results");
                order.put("orderId", order.get("id"));
                order.put("createTime", now);
                // The form's customer, places and goods (JSON and "weight,volume,count") as the rows read them, and the order's number.
                Map<String, Object> customer = gson.fromJson(first(p, "customerJson", "{}"), Map.class);
                if (customer.containsKey("name")) order.put("customerName", str(customer.get("name")));
                if (customer.containsKey("mobile")) order.put("customerMobile", str(customer.get("mobile")));
                if (p.containsKey("shipmentUnitAndNum")) order.put("unitAndNum", str(p.get("shipmentUnitAndNum")));
                // The order number is today's date digits followed by the id padded to four
                // digits, unless one was sent.
                order.putIfAbsent("orderNum", now.substring(0, 10).replace("-", "") + String.format("%04d", Integer.parseInt(str(order.get("id")))));
                // A place sent as JSON (an object or array, newlines allowed) is also kept parsed
                // under the field the rows read. Plain text stays only in its *Str field.
                for (String[] place : new String[][]{{"departureStr", "departure"}, {"passStr", "passList"}, {"destinationStr", "destination"}})
                    if (str(p.get(place[0])).matches("(?s)[{\\[].*")) order.put(place[1], gson.fromJson(str(p.get(place[0])), Object.class));
                break;
            case "dispatchordergraborder":
            case "subdispatchorderreceive":
                // Only a waiting order can be taken. A second driver who grabs it after the first
                // gets this refusal, since the recount below has moved it to 3.
                if (order == null || !str(order.get("status")).equals("1")) return envelope(1, "The order is no longer open", null);
                // The sub-order starts as a copy of the order (orderId, places, status 1 to load)
                // with an id of its own. Type 1 means received, 2 means grabbed.
                sub = new LinkedHashMap<>(order);
                sub.put("id", ++lastId);
                sub.put("type", op.startsWith("sub") ? 1 : 2);
                subs.add(sub);
                break;
            case "dispatchordercomplete":
            case "dispatchordercancel":
                if (order == null) return envelope(1, "No such order", null);
                // Completing or cancelling copies the fields sent, a cancelReason among them, onto
                // the order; the status is set after the switch.
                order.putAll(p);
                break;
            case "dispatchordergraborderlist":
                list = orders.stream().filter(o -> str(o.get("status")).equals("1")).collect(Collectors.toList());
                return page(list);
            case "dispatchorderlisttoapp":
                // orderStatus, or else type, selects one status; 0 or none lists all orders.
                String type = first(p, "orderStatus", "type", "0");
                return page(orders.stream().filter(o -> type.equals("0") || str(o.get("status")).equals(type)).collect(Collectors.toList()));
            case "subdispatchordergraborderlisttoapp":
                // queryStatus picks one state; isDelay 1 the overdue ones, 2 those not yet done.
                String state = first(p, "queryStatus", "0");
                String delay = first(p, "isDelay", "0");
                return page(subs.stream().filter(s -> (state.equals("0") || str(s.get("status")).equals(state)) && (delay.equals("0")
                        || (delay.equals("1") ? str(s.get("isDelay")).equals("1") : !str(s.get("status")).equals("5")))).collect(Collectors.toList()));
            case "dispatchorderloglist":
                // Each step's log entry carries the order's id, so this lists one order's history
                // in the order of its steps.
                return page(logs.stream().filter(l -> str(l.get("orderId")).equals(key)).collect(Collectors.toList()));
            default:
                if (op.startsWith("dispatchofsummary")) {
                    // The stand-in's users run their own company, so they may add orders, grab and have sub-orders to do.
                    Map<String, Object> summary = new LinkedHashMap<>(Map.of("isHasAddDispatch", 1, "isHasRobbyOrder", 1, "isHasToDo", 1));
                    summary.put("availableOrderCount", orders.stream().filter(o -> str(o.get("status")).equals("1")).count());
                    summary.put("allToDoCount", subs.stream().filter(s -> !str(s.get("status")).equals("5")).count());
                    summary.put("toDoCount", summary.get("allToDoCount"));
                    summary.put("overDueCount", subs.stream().filter(s -> str(s.get("isDelay")).equals("1")).count());
                    return envelope(0, "", summary);
                }
                // Every other sub-order step needs both the sub-order and its order.
                if (sub == null || order == null) return envelope(1, "No such sub-order", null);
                sub.putAll(p);
                // Cancelling removes the driver's sub-order. If no other remains, the recount puts
                // the order back to 1 and it shows again among the orders to grab.
                if (op.endsWith("cancel")) subs.remove(sub);
                else if (op.endsWith("start")) sub.put("status", 2);
                else if (!op.endsWith("signature")) sub.put("status", 5);
        }
        // From here on every step recounts the order from its sub-orders and logs itself.
        String id = str(order.get("id"));
        List<Map<String, Object>> mine = subs.stream().filter(s -> str(s.get("orderId")).equals(id)).collect(Collectors.toList());
        // Matches only dispatchOrderComplete and dispatchOrderCancel, which end the order and all
        // its sub-orders at once: 4 when completed, 5 when cancelled.
        if (op.startsWith("dispatchorderc")) {
            order.put("status", op.endsWith("cancel") ? 5 : 4);
            mine.forEach(s -> s.put("status", 5));
        } else {
            // No sub-orders gives 1 (waiting). All done gives 4. Otherwise 3. For example, two
            // sub-orders with states 5 and 2 make the order 3.
            order.put("status", mine.isEmpty() ? 1 : mine.stream().allMatch(s -> str(s.get("status")).equals("5")) ? 4 : 3);
        }
        order.put("userNum", mine.size()); // the drivers who took it
        for (Map<String, Object> s : mine) {
            String st = str(s.get("status"));
            // Status 1 offers load and cancel, 2 offers deliver, and any other state offers the
            // transport document.
            s.put("displayInfos", st.equals("1") ? List.of(Map.of("id", 4, "name", "Load"), Map.of("id", 3, "name", "Cancel"))
                    : List.of(st.equals("2") ? Map.of("id", 6, "name", "Deliver") : Map.of("id", 7, "name", "Transport document")));
        }
        // The log message is the path's last segment as the app spelled it, such as
        // "subDispatchOrderStart".
        Map<String, Object> log = new LinkedHashMap<>(Map.of("orderId", order.get("id"), "msg", path.substring(path.lastIndexOf('/') + 1), "createTime", now));
        if (p.containsKey("cancelReason")) log.put("cancelReason", p.get("cancelReason"));
        logs.add(log);
        // Only an add answers the order; every other step answers success with no results.
        return envelope(0, "", op.equals("dispatchorderadd") ? order : null);
    }

    /** One page holding the whole list, with its count. */
    private Map<String, Object> page(List<Map<String, Object>> list) {
        Map<String, Object> reply = envelope(0, "", list);
        reply.put("extraInfo", Map.of("countTotal", list.size()));
        return reply;
    }

    /** A function home page or menu as home-pages.json holds it under its path, without the entries whose screen is not in the app. */
    private static com.google.gson.JsonElement homePage(String path) {
        // Read and parsed on every call, so callers may change the tree they get without affecting
        // the next request. A path missing from the file gives null.
        try (java.io.Reader in = new java.io.InputStreamReader(FleetServer.class.getResourceAsStream("home-pages.json"), StandardCharsets.UTF_8)) {
            com.google.gson.JsonElement page = com.google.gson.JsonParser.parseReader(in).getAsJsonObject().get(path);
            if (page != null) inApp(page);
            return page;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Walks the tree in place. An object's values are visited. In an array, an element whose
     * aodAct contains a dot is a class name and is removed when the class does not load; elements
     * kept are then visited too. An aodAct without a dot, such as a screen code, is never checked.
     */
    private static void inApp(com.google.gson.JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(f -> inApp(f.getValue()));
        if (!e.isJsonArray()) return;
        for (java.util.Iterator<com.google.gson.JsonElement> it = e.getAsJsonArray().iterator(); it.hasNext(); ) {
            com.google.gson.JsonElement item = it.next();
            String screen = item.isJsonObject() && item.getAsJsonObject().has("aodAct") ? item.getAsJsonObject().get("aodAct").getAsString() : "";
            try {
                if (screen.contains(".")) Class.forName(screen, false, FleetServer.class.getClassLoader());
                inApp(item);
            } catch (ClassNotFoundException missing) {
                it.remove();
            }
        }
    }

    /**
     * The user pickers (approvers, to-do participants, alarm receivers): the registered users in one group, each with its name; asked
     * for an alarm's receivers (receiveType 0 SMS, 1 voice), those kept are ticked (isSelect); a to-do's participants (its log): the users it names.
     */
    private Object people(String path, Map<String, Object> p) {
        // A to-do is looked up only for the participant list; the other pickers list every user.
        Map<String, Object> todo = null;
        for (Map<String, Object> item : store.getOrDefault("assistant/todomatter", List.of())) {
            if (path.endsWith("participantlist") && str(item.get("id")).equals(str(p.get("id")))) todo = item;
        }
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> user : users.values()) {
            // The participant list keeps only the users whose userKey is among the to-do's
            // participantKeys.
            if (todo != null && !Arrays.asList(str(todo.get("participantKeys")).split(",")).contains(str(user.get("userKey")))) continue;
            Map<String, Object> member = withoutPassword(user);
            member.put("userMasterName", user.get("userName"));
            if (todo != null) member.put("status", todo.get("status"));
            member.put("carGroupName", "Staff");
            // receiveType 0 ticks the SMS receivers (type "1"); any other value ticks the voice
            // receivers (type "2").
            if (p.containsKey("receiveType")) member.put("isSelect", receivers("0".equals(str(p.get("receiveType"))) ? "1" : "2").contains(str(user.get("userKey"))) ? 1 : 0);
            members.add(member);
        }
        // An unknown to-do gives an empty list rather than every user.
        if (path.endsWith("participantlist")) return todo == null ? List.of() : members;
        // The other pickers get one group, "Staff", holding every user.
        return List.of(Map.of("authUserGroupId", 1, "authName", "Staff", "userCount", members.size(), "subList", members));
    }

    /** The userKeys of the SMS (type 1) or voice (type 2) alarm's receivers (Company/setSmsOrTelSwitch). */
    private List<String> receivers(String type) {
        // Each receivers record holds a comma-separated userKeys text; empty parts from an empty
        // or trailing list are dropped.
        return store.getOrDefault("company/alarmreceivers", List.of()).stream().filter(r -> r.get("type").equals(type))
                .flatMap(r -> Arrays.stream(str(r.get("userKeys")).split(","))).filter(k -> !k.isEmpty()).collect(Collectors.toList());
    }

    /**
     * The entries of a function level below the Mine page (System/mineList with that entry's pid): those stored with that pid,
     * settings.json's and those the server's admin pages add (System/mineAdd). System/submitSwitch turns the stored switch of that id over
     * (switchType 0 and 1), so a reopened level shows it as it was left.
     */
    private List<Map<String, Object>> settings(String pid, String switchId) {
        // Seeded once from settings.json, then kept, so switches flipped here stay as they were
        // left until the server stops.
        List<Map<String, Object>> all = store.computeIfAbsent("system/mine", k -> settingsFile());
        for (Map<String, Object> e : all) {
            // Each call with this entry's id flips switchType between 0 and 1. menu() calls with
            // an empty id, which flips nothing.
            if (str(e.get("id")).equals(switchId)) e.put("switchType", 1 - Integer.parseInt(first(e, "switchType", "0")));
            // Entries 126 and 127 show how many receivers the SMS (type 1) and voice (type 2)
            // alarms have, recounted on every read.
            if (str(e.get("id")).matches("12[67]")) e.put("userCount", receivers(str(e.get("id")).equals("126") ? "1" : "2").size()); // the alarm's receivers
        }
        // Only the entries directly under the level asked are answered.
        return all.stream().filter(e -> str(e.get("pid")).equals(pid)).collect(Collectors.toList());
    }

    /** The settings levels the server starts with (settings.json); an entry without a pid stands below the Mine page's settings entry. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> settingsFile() {
        // Builds the full page table and takes the id of its settings screen entry, or 0 if that
        // screen is not in the build.
        Object top = ((List<Map<String, Object>>) menu("system/minelist", "1")).stream().filter(e -> "brameTra.main.SettingActivity"
                .equals(e.get("aodAct"))).findFirst().map(e -> e.get("id")).orElse(0);
        List<Map<String, Object>> all = dataFile("settings.json");
        // Entries that name their own pid keep it.
        all.forEach(e -> e.putIfAbsent("pid", top));
        return all;
    }

    /** A list data file beside this class (numbers as long or double). */
    private static List<Map<String, Object>> dataFile(String name) {
        try (java.io.Reader in = new java.io.InputStreamReader(FleetServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            // Numbers come back as Long when whole and Double otherwise, so ids print without ".0"
            // in str().
            return new com.google.gson.GsonBuilder().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE)
                    .create().fromJson(in, new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The platform's feedback types (feedback-types.json), which System/feedbackType* list and keep; a feedback sent keeps its type's title and its time. */
    private void feedbackTypes(String path, Map<String, Object> p) {
        // Seeded from the file on first use and kept, so types the admin pages add are listed with
        // them.
        List<Map<String, Object>> types = store.computeIfAbsent("system/feedbacktype", k -> dataFile("feedback-types.json"));
        if (!path.equals("system/feedbackadd")) return;
        p.put("createTime", now());
        // The feedback keeps the titleShow of its type (typeId), if that type is known; p then
        // goes on to be stored by the generic items().
        types.stream().filter(t -> str(t.get("id")).equals(first(p, "typeId", ""))).findFirst().ifPresent(t -> p.put("typeTitle", t.get("titleShow")));
    }

    private static final String CAR_APPLY = "assistant/carapprov(al(add|update|list|detail|loglist|purposeselectlist)|erloglist)";

    /**
     * Car-use applications (Assistant/carApproval*): a new application waits (status 0) until its approver passes (1) or
     * refuses (2) it (carApprovalUpdate with that status); the lists' tabs (status 0 waiting, 1 under way, 2 finished)
     * filter by it, and a waiting one offers the approver (isApproval 1) the pass and refuse actions. The detail is the
     * application (with its purpose's name) and the form of its process (the fields carApprovalProcessAdd stored); each step goes to its log
     * (carApprovalLogList) and each decision, with who took it, to its approval stages (carApproverLogList). The purpose
     * picker lists the purposes turned on.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> carApply(String op, String path, Map<String, Object> p, Map<String, Object> user) {
        List<Map<String, Object>> all = store.computeIfAbsent("assistant/carapproval", k -> new ArrayList<>());
        List<Map<String, Object>> logs = store.computeIfAbsent("assistant/carapprovallog", k -> new ArrayList<>());
        // id, else applicantId, names the application for the detail and the logs.
        String key = first(p, "id", "applicantId", "");
        Map<String, Object> item = all.stream().filter(i -> str(i.get("id")).equals(key)).findFirst().orElse(null);
        List<Map<String, Object>> out = new ArrayList<>();
        switch (op) {
            case "aladd":
            case "alupdate":
                // Only a new application is set to waiting; an update keeps its status unless one
                // is sent.
                if (op.equals("aladd")) p.put("status", 0);
                // Stored in "assistant/carapproval". An update of an unknown id makes a new item
                // (see items).
                item = (Map<String, Object>) items(path, p).get("results");
                for (Map<String, Object> purpose : store.getOrDefault("assistant/carapprovalpurpose", List.of()))
                    if (str(purpose.get("id")).equals(str(item.get("purposeId")))) item.put("purpose", purpose.get("purpose"));
                // Its number, and the captions of its process's fields the rows show.
                item.putIfAbsent("orderNum", "CA" + item.get("id"));
                item.put("fieldInfos", processFields(str(item.get("processId"))));
                // The estimate, sent in metres, as the forms read it in km; the approver (userKey) by name.
                item.put("estimateKm", new java.math.BigDecimal(first(item, "estimateMil", "0")).movePointLeft(3).stripTrailingZeros().toPlainString());
                for (Map<String, Object> u : users.values()) if (str(u.get("userKey")).equals(str(item.get("userKey")))) item.put("approverName", u.get("userName"));
                // An update without a status is a plain edit: it is saved but not logged.
                if (!op.equals("aladd") && !p.containsKey("status")) return envelope(0, "Saved", item);
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("applicationId", item.get("id"));
                log.put("status", p.get("status"));
                log.put("userName", user == null ? "" : user.get("userName"));
                log.put("createTime", now());
                String[] steps = {"Applied", "Passed", "Refused"};
                // Status 0 logs "Applied", 1 "Passed" and 2 "Refused", followed by the reason when
                // there is one; any other number logs "Status n". A refusal with reason "busy"
                // logs "Refused busy".
                int step = Integer.parseInt(str(p.get("status")));
                log.put("logDesc", (step < steps.length ? steps[step] : "Status " + step) + " " + str(p.get("rejectReason")).trim());
                logs.add(log);
                return envelope(0, "Saved", item);
            case "alpurposeselectlist":
                for (Map<String, Object> purpose : store.getOrDefault("assistant/carapprovalpurpose", List.of()))
                    if ("1".equals(str(purpose.get("status")))) out.add(purpose);
                return envelope(0, "", out);
            case "alloglist":
            case "erloglist":
                for (Map<String, Object> l : logs) if (str(l.get("applicationId")).equals(key)) out.add(l);
                if (op.equals("alloglist")) return envelope(0, "", out);
                // The approval stages show only decisions, leaving out the application itself
                // (status 0), in one stage named "Approval"; with no decisions the list is empty.
                List<Map<String, Object>> decisions = out.stream().filter(l -> !"0".equals(str(l.get("status")))).collect(Collectors.toList());
                return envelope(0, "", decisions.isEmpty() ? List.of() : List.of(Map.of("typeStr", "Approval", "logList", decisions)));
            case "aldetail": {
                Map<String, Object> head = new LinkedHashMap<>();
                // A new form has no application yet, so the process is taken from processId in the
                // request.
                String processId = item != null ? str(item.get("processId")) : first(p, "processId", "");
                for (Map<String, Object> process : store.getOrDefault("assistant/carapprovalprocess", List.of())) {
                    if (!str(process.get("id")).equals(processId)) continue;
                    // The fields the process turns on (status 1, or 2 where it fixes them on: those must be filled) make the form's rows.
                    List<Map<String, Object>> fields = processFields(processId);
                    // A field the process fixes on (status 2) is required; one merely on (status
                    // 1) is not.
                    fields.forEach(f -> f.putIfAbsent("required", "2".equals(str(f.get("status"))) ? 1 : 0));
                    head.put("fieldList", fields);
                    head.put("isFund", first(process, "isFund", "0"));
                    head.put("isInput", 1); // the estimated distance is typed
                }
                Map<String, Object> reply = envelope(0, "", item);
                reply.put("extraInfo", head);
                return reply;
            }
            default: {
                boolean approver = "1".equals(str(p.get("isApproval")));
                for (Map<String, Object> i : all) {
                    String status = first(i, "status", "0");
                    // Status 0 is the waiting tab, 2, 6 and 7 the finished tab, and any other
                    // status the under-way tab: status 1 shows under tab 1.
                    String tab = status.equals("0") ? "0" : status.matches("2|6|7") ? "2" : "1";
                    // With no status sent, first() falls back to the item's own tab, so every
                    // application is listed.
                    if (!first(p, "status", tab).equals(tab)) continue;
                    // The pass and refuse buttons go only to the approver's view of waiting
                    // applications; everything else gets none. They are written onto the stored
                    // items.
                    i.put("buttons", approver && tab.equals("0") ? List.of(Map.of("id", 1, "name", "Pass"), Map.of("id", 2, "name", "Refuse"))
                            : List.of());
                    out.add(i);
                }
                Map<String, Object> reply = envelope(0, "", out);
                // The counts cover all applications, not just the tab listed.
                reply.put("extraInfo", Map.of("pendCount", all.stream().filter(i -> "0".equals(first(i, "status", "0"))).count(),
                        "toBeCompleteCount", all.stream().filter(i -> !first(i, "status", "0").matches("0|2|6|7")).count(),
                        "completedCount", all.stream().filter(i -> first(i, "status", "0").matches("2|6|7")).count()));
                return reply;
            }
        }
    }

    /**
     * What the server derives from what it keeps (null for other paths). Sign-ins (User/userSignSign, userSignSignV2): the first
     * of a day is the user's record of that day, a later one signs it out; the sign state, the day log, the month groups
     * (userSignUserLog) and the month statistics (days signed per user) are read from them. Bills bought (noteBuyAdd) and sent
     * (noteSend) are listed by their record paths and summed by date or unload point; registered expenses (expendAdd) are summed
     * by category in the dates asked (expendLogQuery); each kind of the company's (allTypeList, see KINDS) lists the sub-categories added to it, and
     * the units (expendTypeUnit) are those added.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> ledger(String path, Map<String, Object> p, String mobile) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String now = now();
        // Anonymous requests get an empty map, so the sign-ins below then match records with no
        // userKey.
        Map<String, Object> me = mobile == null ? Map.of() : users.getOrDefault(mobile, Map.of());
        List<Map<String, Object>> signs = store.computeIfAbsent("user/usersign", k -> new ArrayList<>());
        String date = first(p, "date", "");
        // SimpleDateFormat parses leniently by default, so yyyy-M-d comes back as yyyy-MM-dd, and
        // an out-of-range day rolls into the next month instead of failing. Text that does not
        // parse becomes "" (no date).
        try { // the calendar asks for a day unpadded (2026-12-5)
            if (!date.isEmpty()) date = day.format(day.parse(date));
        } catch (java.text.ParseException e) {
            date = "";
        }
        String from = first(p, "dateFrom", ""), to = first(p, "dateTo", "9999"), month = first(p, "month", "");
        java.util.function.Function<String, List<Map<String, Object>>> kept = r -> store.getOrDefault(r, List.of());
        // The lower bound compares the whole field, the upper bound only its first ten characters.
        // A time on the dateTo day therefore still passes, while on the dateFrom day any time
        // passes too.
        java.util.function.BiFunction<List<Map<String, Object>>, String, List<Map<String, Object>>> inDates = (l, field) -> l.stream()
                .filter(i -> str(i.get(field)).compareTo(from) >= 0 && str(i.get(field)).substring(0, Math.min(10, str(i.get(field)).length())).compareTo(to) <= 0)
                .collect(Collectors.toList());
        // A place is inside the sign-in range when it lies within gpsRange metres of a sign-in place (Company/parkLocationAdd);
        // with no place set, anywhere is.
        java.util.function.BooleanSupplier inside = () -> kept.apply("company/parklocation").isEmpty() || kept.apply("company/parklocation")
                .stream().anyMatch(pl -> {
            double lat = Math.toRadians(Double.parseDouble(first(p, "lat", "0"))), pLat = Math.toRadians(Double.parseDouble(first(pl, "lat", "0")));
            double dLng = Math.toRadians(Double.parseDouble(first(p, "lng", "0")) - Double.parseDouble(first(pl, "lng", "0")));
            // The great-circle distance by the spherical law of cosines. Math.min(1, …) keeps
            // rounding from pushing the argument just above 1, which would make acos return NaN
            // when both points are the same.
            double metres = 6371000 * Math.acos(Math.min(1, Math.sin(lat) * Math.sin(pLat) + Math.cos(lat) * Math.cos(pLat) * Math.cos(dLng)));
            // A place with gpsRange 0, or none, admits only its exact point.
            return metres <= Double.parseDouble(first(pl, "gpsRange", "0"));
        });
        switch (path) {
            case "user/usersignsign":
            case "user/usersignsignv2": {
                // The V2 path refuses with 10010, the old one with 1301. forceSign 1 signs anyway
                // and marks the record as forced.
                if (!inside.getAsBoolean() && !first(p, "forceSign", "0").equals("1")) return envelope(path.endsWith("v2") ? 10010 : 1301,
                        "Outside the sign-in range", Map.of("forceRemark", "", "forceWarning", "The sign-in will be marked as forced"));
                String today = now.substring(0, 10);
                // The user's record of today, found by signDate and userKey; one record per user
                // per day.
                Map<String, Object> rec = signs.stream().filter(s -> s.get("signDate").equals(today) && str(s.get("userKey"))
                        .equals(str(me.get("userKey")))).findFirst().orElse(null);
                if (rec == null) {
                    // The first sign of the day creates the record with status 1 (signed in) and
                    // km "0".
                    rec = new LinkedHashMap<>(Map.of("id", ++lastId, "signDate", today, "signInTime", now, "status", 1, "km", "0"));
                    rec.put("userKey", me.get("userKey"));
                    rec.put("userName", me.get("userName"));
                    signs.add(rec);
                } else {
                    // Every later sign that day moves the sign-out time and sets status 2, so the
                    // last sign of the day counts.
                    rec.put("signOutTime", now);
                    rec.put("status", 2);
                }
                rec.put("vkey", p.get("vkey"));
                rec.put("isForced", Integer.parseInt(first(p, "forceSign", "0")));
                // The place of each sign, kept in GPS (the app sends map places, paramGpsType 1) as the sign-in screen reads it
                // (latIn/lngIn, latOut/lngOut) and the records its sign-in (lat/lng).
                double[] at = gps(Double.parseDouble(first(p, "lat", "0")), Double.parseDouble(first(p, "lng", "0")), first(p, "paramGpsType", "0"));
                // Decided after the branch above, so the day's first sign fills the In fields and
                // every later one overwrites the Out fields.
                String side = rec.containsKey("signOutTime") ? "Out" : "In";
                rec.putAll(Map.of("lat" + side, at[0], "lng" + side, at[1]));
                // The record's general place stays the sign-in place.
                if (side.equals("In")) rec.putAll(Map.of("lat", at[0], "lng", at[1]));
                // The spot check sent with it (carCheckJson: checkId, status 1 normal or 2 not, remark, image): the record's checks.
                List<Map<String, Object>> checks = (List<Map<String, Object>>) rec.computeIfAbsent("checks", k -> new ArrayList<>());
                // carCheckJson is a JSON array of checks. Each one is named from
                // "link/checkproject" and tagged with the side it came with (1 in, 2 out). A
                // sign's checks are added to those of earlier signs of the day.
                if (str(p.get("carCheckJson")).startsWith("[")) for (Map<String, Object> c : gson.<List<Map<String, Object>>>fromJson(str(p.get("carCheckJson")),
                        new TypeToken<List<Map<String, Object>>>() {}.getType())) {
                    c.putAll(Map.of("checkName", named("link/checkproject", first(c, "checkId", ""), "name"), "signType", side.equals("In") ? 1 : 2,
                            "vkey", str(p.get("vkey"))));
                    checks.add(c);
                }
                rec.put("isCheck", checks.isEmpty() ? 0 : 1);
                rec.put("normalCount", checks.stream().filter(c -> first(c, "status", "1").equals("1")).count());
                // normalCount comes back from stream count() as a Long, so this cast unboxes it.
                rec.put("abNormalCount", checks.size() - (long) rec.get("normalCount"));
                return envelope(0, "", null);
            }
            case "user/usersignmysignstatus": {
                // id 0 (none sent) asks for today's record of the signed-in user; any other id
                // asks for that record.
                String id = first(p, "id", "0");
                boolean in = inside.getAsBoolean();
                // The defaults for someone who has not signed today: status 0 and whether the
                // current place is inside the range.
                Map<String, Object> state = new LinkedHashMap<>(Map.of("status", 0, "myLocationStatus", in ? 1 : 2, "signDate", now.substring(0, 10),
                        "signStatus", in ? "Inside the sign-in range" : "Outside the sign-in range"));
                // A record found overrides these defaults, its status 1 or 2 included.
                signs.stream().filter(s -> id.equals("0") ? s.get("signDate").equals(now.substring(0, 10))
                        && str(s.get("userKey")).equals(str(me.get("userKey"))) : str(s.get("id")).equals(id)).forEach(state::putAll);
                return envelope(0, "", state);
            }
            case "user/usersigndaylog": {
                String d = date;
                // All users' records of the day asked; an unparsable or missing date matches only
                // records whose signDate is "".
                return envelope(0, "", signs.stream().filter(s -> s.get("signDate").equals(d)).collect(Collectors.toList()));
            }
            case "user/usersignuserlog":
            case "user/usersignstatistics": {
                boolean byUser = path.endsWith("statistics");
                // TreeMap in reverse order puts the newest month first (and user keys in reverse
                // order).
                Map<String, Map<String, Object>> groups = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
                for (Map<String, Object> s : signs) {
                    String m = str(s.get("signDate")).substring(0, 7);
                    // The statistics keep the month asked. The user log keeps one user, the one
                    // named by userKey or else the asking one.
                    if (byUser ? !m.equals(month) : !first(p, "userKey", str(me.get("userKey"))).equals(str(s.get("userKey")))) continue;
                    Map<String, Object> g = groups.computeIfAbsent(byUser ? str(s.get("userKey")) : m, k -> new LinkedHashMap<>(byUser
                            ? Map.of("id", s.get("id"), "userKey", k, "userName", str(s.get("userName")), "total", 0)
                            : Map.of("month", k, "monthTxt", k, "total", 0, "info", new ArrayList<>())));
                    // One record per user per day, so the total is the number of days signed.
                    g.put("total", (int) g.get("total") + 1); // one record a day
                    if (!byUser) ((List<Object>) g.get("info")).add(s);
                }
                return envelope(0, "", new ArrayList<>(groups.values()));
            }
            case "expend/notebuyrecord":
            case "expend/notesendrecord":
            case "expend/notereporecord":
            case "expend/notebuysummarydate":
            case "expend/notebuysummaryunload":
            case "expend/notesendsummarybydatelist": {
                boolean buy = path.contains("buy");
                // Bills bought are dated by buyDate; sends and take-backs by date. Either way,
                // only those in the dates asked are kept.
                List<Map<String, Object>> bills = inDates.apply(kept.apply(buy ? "expend/notebuy" : path.contains("repo") ? "expend/noterepo" : "expend/notesend"), buy ? "buyDate" : "date");
                if (path.endsWith("record")) return page(bills);
                // The unload summary groups by unloadId and the others by day. Buys sum buyNums;
                // sends and take-backs sum sendNums, the total that their add path stores.
                String key = path.endsWith("unload") ? "unloadId" : buy ? "buyDate" : "date", sum = buy ? "buyNums" : "sendNums";
                Map<String, Map<String, Object>> groups = new java.util.TreeMap<>();
                for (Map<String, Object> b : bills) {
                    Map<String, Object> g = groups.computeIfAbsent(str(b.get(key)), k -> new LinkedHashMap<>(Map.of(key, k, sum, 0,
                            "unloadName", str(b.get("unloadName")), buy ? "buyDate" : "sendDate", k)));
                    // Each amount is cut to an int: "2.7" adds 2.
                    g.put(sum, (int) g.get(sum) + (int) Double.parseDouble(first(b, sum, "0")));
                }
                Map<String, Object> reply = page(new ArrayList<>(groups.values()));
                reply.put("extraInfo", Map.of("countTotal", groups.size(), buy ? "buyTimes" : "sendTimes", bills.size(), buy ? "buyNums" : "noteNums",
                        groups.values().stream().mapToInt(g -> (int) g.get(sum)).sum(), buy ? "unloadNums" : "receiveUserCount",
                        bills.stream().map(b -> str(b.get(buy ? "unloadId" : "userKey"))).distinct().count()));
                return reply;
            }
            case "expend/notebuyadd":
            case "expend/notesend":
            case "expend/noterepo": { // a send (to userKey) or take-back (from userKey) of bills by unload point (noteJson [{unloadId, nums}])
                // "expend/notebuyadd" becomes kind "expend/notebuy", and items(kind + "Add")
                // stores the bill in that store. Sends and take-backs store under
                // "expend/notesend" and "expend/noterepo".
                String kind = path.replaceFirst("add$", ""), infos = kind.endsWith("repo") ? "unloadNoteRepoInfos" : "unloadNoteSendInfos";
                Map<String, Object> bill = (Map<String, Object>) items(kind + "Add", p).get("results");
                bill.put("createTime", now);
                bill.put("batchNumber", "N" + bill.get("id"));
                bill.put("unloadName", named("shipment/unloadingsite", p.get("unloadId"), "unloadingSite"));
                // A take-back names the user the bills came from; a send names the user they went
                // to.
                bill.put(kind.endsWith("repo") ? "holdeUserName" : "receiveUserName", users.values().stream().filter(u -> str(u.get("userKey"))
                        .equals(str(p.get("userKey")))).map(u -> str(u.get("userName"))).findFirst().orElse(""));
                bill.put(kind.endsWith("repo") ? "repoerUserName" : "sendUserName", str(me.get("userName")));
                // The plate of the car that user drives, or "".
                bill.put("carNum", carOf(str(p.get("userKey"))));
                if (str(p.get("noteJson")).startsWith("[")) {
                    // noteJson lines [{unloadId, nums}] each get their point's name and an integer
                    // noteNums; their sum becomes sendNums. Without noteJson the bill has no
                    // lines, and noteSum counts nothing for it.
                    List<Map<String, Object>> notes = gson.fromJson(str(p.get("noteJson")), new TypeToken<List<Map<String, Object>>>() {}.getType());
                    notes.forEach(n -> n.putAll(Map.of("unloadName", named("shipment/unloadingsite", n.get("unloadId"), "unloadingSite"),
                            "noteNums", Integer.parseInt(first(n, "nums", "0")))));
                    bill.put(infos, notes);
                    bill.put("sendNums", notes.stream().mapToInt(n -> (int) n.get("noteNums")).sum());
                }
                return envelope(0, "Saved", bill);
            }
            case "expend/expendlogquery": {
                Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
                // Index 0 holds income (the INCOME kinds), index 1 spending; both are kept
                // positive.
                double[] total = new double[2]; // income (category type 1), spending
                List<Map<String, Object>> spent = inDates.apply(kept.apply("expend/expend"), "date");
                for (Map<String, Object> e : spent) {
                    double price = Double.parseDouble(first(e, "price", "0"));
                    String type = str(e.get("type"));
                    // One group per expense type, named after its kind, with its count and sum.
                    Map<String, Object> g = groups.computeIfAbsent(type, k -> new LinkedHashMap<>(Map.of("id", e.get("type"), "type", e.get("type"), "price", 0.0, "qty", 0,
                            "expendDesc", KINDS.getOrDefault(k, ""))));
                    g.put("price", (double) g.get("price") + price);
                    g.put("qty", (int) g.get("qty") + 1);
                    total[INCOME.contains(type) ? 0 : 1] += price;
                }
                Map<String, Object> reply = page(new ArrayList<>(groups.values()));
                // totalPrice adds income and spending together.
                reply.put("extraInfo", Map.of("totalPrice", total[0] + total[1], "totalInPrice", total[0], "totalOutPrice", total[1], "totalQty", spent.size()));
                return reply;
            }
            case "expend/expendtypeunit": // the units the server's admin pages added (Expend/expendTypeUnitAdd)
                return envelope(0, "", kept.apply("expend/expendtypeunit"));
            case "expend/alltypelist":
                return envelope(0, "", kinds(false));
            default:
                return null;
        }
    }

    /**
     * Spot checks and clock-off places. The company's spot-check switch (Link/setCarCheck) heads the project list
     * (checkProjectList's extraInfo.checkSwitch); while it is on, a car's sign in (signStatus 0) or out (1) is checked on the
     * projects on (status 1) for that sign (apply: 1 in, 2 out, 3 both) and that car (vkeys, none for every car), and a sign's
     * checks are its record's (checkDetail, see ledger). Clock-off places: the cars stored, by car group, whose positioning is
     * switched off at sign-out (signOutDisableGps 1: the vehicle form's switch, or signOutDisableGpsUpdate with its limit) or not.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> checksAndClockOff(String lower, String path, Map<String, Object> p) {
        // The company's setting lives as a single-element list in the store, made with the switch
        // off the first time it is needed.
        Map<String, Object> company = store.computeIfAbsent("link/carcheck", k -> new ArrayList<>(List.of(new LinkedHashMap<>(Map.of("checkSwitch", 0))))).get(0);
        List<Map<String, Object>> cars = store.getOrDefault("link/carinfo", List.of());
        switch (lower) {
            case "link/setcarcheck":
                // Stored as an Integer, so the equals(1) test below matches it.
                company.put("checkSwitch", Integer.parseInt(first(p, "checkSwitch", "0")));
                return envelope(0, "Saved", null);
            case "link/checkprojectlist": {
                // When each is checked (applyStr), in the words of the form's choices: Sb (clock in), Xb (clock off), both joined by "、".
                store.getOrDefault("link/checkproject", List.of()).forEach(c -> c.put("applyStr", Map.of("1", "Sb", "2", "Xb", "3", "Sb、Xb").getOrDefault(first(c, "apply", ""), "")));
                // The projects are stored as items under "link/checkproject".
                Map<String, Object> reply = items(path, p);
                reply.put("extraInfo", Map.of("checkSwitch", company.get("checkSwitch")));
                return reply;
            }
            case "user/getcarcheckprojectlist": {
                // signStatus 1 (signing out) is bit 2; anything else (signing in) is bit 1. A
                // project's apply field holds these bits: 3 matches both, 2 only sign-out.
                int sign = first(p, "signStatus", "0").equals("1") ? 2 : 1;
                // With the switch off, no checks are asked. Otherwise: projects on, whose apply
                // bits include this sign, for every car (no vkeys) or naming this vkey.
                return envelope(0, "", company.get("checkSwitch").equals(1) ? store.getOrDefault("link/checkproject", List.of()).stream()
                        .filter(c -> first(c, "status", "0").equals("1") && (Integer.parseInt(first(c, "apply", "0")) & sign) != 0 && (str(c.get("vkeys"))
                                .isEmpty() || Arrays.asList(str(c.get("vkeys")).split(",")).contains(str(p.get("vkey"))))).collect(Collectors.toList()) : List.of());
            }
            case "link/checkdetail":
                // signId names a sign record; its checks are listed, only those of signType when
                // one is given.
                return page(store.getOrDefault("user/usersign", List.of()).stream().filter(s -> str(s.get("id")).equals(first(p, "signId", "")))
                        .flatMap(s -> ((List<Map<String, Object>>) s.getOrDefault("checks", List.of())).stream())
                        .filter(c -> first(p, "signType", "").isEmpty() || str(c.get("signType")).equals(first(p, "signType", ""))).collect(Collectors.toList()));
            case "link/signoutdisablegpsupdate": {
                List<String> keys = Arrays.asList(str(p.get("vkeys")).split(","));
                for (Map<String, Object> car : cars) {
                    if (!keys.contains(str(car.get("vkey")))) continue;
                    // Only the fields sent are changed on each car named; signOutDisableGps
                    // defaults to 1 (switched off at sign-out).
                    for (String k : List.of("popType", "energyLimit", "workFrom", "workTo")) if (p.containsKey(k)) car.put(k, p.get(k));
                    car.put("signOutDisableGps", Integer.parseInt(first(p, "signOutDisableGps", "1")));
                }
                return envelope(0, "Saved", null);
            }
            default: { // the cars set (isSet 1, signOutDisableGpsSetCarList) or not, by group or, for the set list, of a group or car
                // The set list always shows cars that are set. The group list shows cars that are
                // set or not, according to isSet.
                String set = lower.endsWith("setcarlist") ? "1" : first(p, "isSet", "0");
                List<Map<String, Object>> chosen = cars.stream().filter(c -> first(c, "signOutDisableGps", "0").equals(set))
                        .filter(c -> first(p, "carGroupIds", "0").equals("0") || first(p, "carGroupIds", "").equals(first(c, "groupId", "0")))
                        .filter(c -> first(p, "vkey", "").isEmpty() || first(p, "vkey", "").equals(str(c.get("vkey")))).collect(Collectors.toList());
                if (lower.endsWith("setcarlist")) return page(chosen);
                Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
                for (Map<String, Object> car : chosen) {
                    // The cars are grouped by their group id, with its name from "link/cargroup"
                    // and a running car count.
                    Map<String, Object> group = groups.computeIfAbsent(first(car, "groupId", "0"), id -> new LinkedHashMap<>(Map.of("groupId", Integer.parseInt(id),
                            "groupName", named("link/cargroup", id, "groupName"), "subList", new ArrayList<>())));
                    ((List<Object>) group.get("subList")).add(car);
                    group.put("carCount", ((List<?>) group.get("subList")).size());
                }
                return envelope(0, "", new ArrayList<>(groups.values()));
            }
        }
    }

    /** A place (lat, lng) the app sent, in GPS: as sent, or a map (Baidu) place (paramGpsType 1) through the Baidu SDK's GPS conversion inverted. */
    private static double[] gps(double lat, double lng, String gpsType) {
        // Used only when the sent place is a map place (type 1); any other type comes back
        // unchanged.
        double[] g = {lat, lng};
        // Inverts the forward conversion by fixed-point steps. Convert the current guess, then
        // move the guess by the gap between the target and the result. Twenty steps follow a shift
        // that barely changes over short distances.
        for (int i = 0; gpsType.equals("1") && i < 20; i++) {
            com.baidu.mapapi.model.LatLng b = new com.baidu.mapapi.utils.CoordinateConverter().coord(new com.baidu.mapapi.model.LatLng(g[0], g[1])).convert();
            g[0] += lat - b.latitude;
            g[1] += lng - b.longitude;
        }
        return g;
    }

    /**
     * Fund approval (Assistant/fundApproval*): a type added (fundApprovalTypeAdd) starts switched on, of the adder's company, and the application form's
     * type sheet (fundApprovalTypeSelectList) lists those on. An application (fundApprovalAdd: its approver's userKey and lines
     * fundJson [{typeId, price}]) waits (status 0), its lines named by their types, with their sum and who sent it; its edit
     * (fundApprovalUpdate) and the approver's decision (fundApprovalExamine: status 1 passed, 2 refused, with the lines, pay type
     * and reason sent) keep what was sent. The lists are the sender's (myFundApprovalList), the approver's (fundApprovalList) and
     * the records (fundApprovalReportList: of the applicant and creation dates asked), of the status asked (3: all), paged.
     */
    private Map<String, Object> funds(String lower, String path, Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> who = me == null ? Map.of() : me;
        String now = now();
        // The application form's sheet lists only the types that are on.
        if (lower.endsWith("typeselectlist")) return envelope(0, "", store.getOrDefault("assistant/fundapprovaltype", List.of()).stream()
                .filter(t -> first(t, "status", "0").equals("1")).collect(Collectors.toList()));
        // A new type starts on and carries the adder's company id, or 0 for an anonymous request.
        if (lower.endsWith("typeadd")) p.putAll(Map.of("status", 1, "createTime", now, "modifyTime", now, "companyId", who.getOrDefault("companyId", 0)));
        if (lower.endsWith("typeadd")) return items(path, p);
        List<Map<String, Object>> funds = store.computeIfAbsent("assistant/fundapproval", k -> new ArrayList<>());
        Map<String, Object> fund = funds.stream().filter(f -> str(f.get("id")).equals(str(p.get("id")))).findFirst().orElse(null);
        // An add makes the application and then runs through the update code below, which stores
        // its fields and lines.
        if (lower.endsWith("add")) {
            fund = new LinkedHashMap<>(Map.of("id", ++lastId, "status", 0, "requestorKey", str(who.get("userKey")), "requestorName",
                    str(who.get("userName")), "createTime", now, "rejectReason", "", "receiveType", 0, "returnTime", ""));
            fund.put("orderNum", "F" + fund.get("id"));
            funds.add(fund);
        }
        // Matches add, update and examine; typeAdd has already returned above.
        if (lower.matches(".*(add|update|examine)")) {
            if (fund == null) return envelope(1, "No such application", null);
            // Only these fields are copied from the request; an absent one keeps its value.
            for (String k : List.of("status", "rejectReason", "receiveType", "remark", "userKey")) if (p.containsKey(k)) fund.put(k, p.get(k));
            if (p.containsKey("fundDate")) fund.put("departTime", p.get("fundDate"));
            String approver = str(fund.get("userKey"));
            fund.put("approverName", users.values().stream().filter(u -> str(u.get("userKey")).equals(approver)).map(u -> str(u.get("userName"))).findFirst().orElse(""));
            if (str(p.get("fundJson")).startsWith("[")) {
                List<Map<String, Object>> lines = gson.fromJson(str(p.get("fundJson")), new TypeToken<List<Map<String, Object>>>() {}.getType());
                // Each line gets a fresh id, its type's name and an integer price. Lines sent
                // again replace the old ones, so their ids change on every save.
                for (Map<String, Object> l : lines) l.putAll(Map.of("id", ++lastId, "typeId", Integer.parseInt(first(l, "typeId", "0")),
                        "name", named("assistant/fundapprovaltype", l.get("typeId"), "name"), "price", Integer.parseInt(first(l, "price", "0"))));
                // Lines priced 100 and 50 of types 3 and 4 give totalPrice 150, typeParam "3,4"
                // and typeParamStr with their names.
                fund.putAll(Map.of("subList", lines, "totalPrice", lines.stream().mapToInt(l -> (int) l.get("price")).sum(),
                        "typeParam", lines.stream().map(l -> str(l.get("typeId"))).collect(Collectors.joining(",")),
                        "typeParamStr", lines.stream().map(l -> str(l.get("name"))).collect(Collectors.joining(","))));
            }
            fund.put("modifyTime", now);
            return envelope(0, lower.endsWith("examine") ? "Done" : "Sent", null);
        }
        // status 3, or none, lists every status; dateTo defaults to "9999", an upper bound every
        // date is below.
        String status = first(p, "status", "3"), from = first(p, "dateFrom", ""), to = first(p, "dateTo", "9999");
        List<Map<String, Object>> found = funds.stream().filter(f -> status.equals("3") || status.equals(str(f.get("status"))))
                .filter(f -> !lower.equals("assistant/myfundapprovallist") || str(f.get("requestorKey")).equals(str(who.get("userKey"))))
                .filter(f -> !lower.equals("assistant/fundapprovallist") || str(f.get("userKey")).equals(str(who.get("userKey"))))
                .filter(f -> first(p, "requestUserKey", "").isEmpty() || str(f.get("requestorKey")).equals(str(p.get("requestUserKey"))))
                .filter(f -> str(f.get("createTime")).compareTo(from) >= 0 && str(f.get("createTime")).substring(0, 10).compareTo(to) <= 0)
                .collect(Collectors.toList());
        // 20 per page unless size is sent; start is held at the list's end, so a page past the end
        // is empty with endMark 1.
        int size = Integer.parseInt(first(p, "size", "20")), start = Math.min(found.size(), (Math.max(1, Integer.parseInt(first(p, "page", "1"))) - 1) * size);
        Map<String, Object> reply = envelope(0, "", new ArrayList<>(found.subList(start, Math.min(found.size(), start + size))));
        reply.put("endMark", start + size >= found.size() ? 1 : 0);
        return reply;
    }

    /** The plate of the car the user drives (Link/carInfoAdd's userKey), or "". */
    private String carOf(String userKey) {
        // An empty userKey never matches, so users without a key get "". Among several cars of one
        // user, the first stored one counts.
        return store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> !userKey.isEmpty() && userKey.equals(str(c.get("userKey"))))
                .map(c -> str(c.get("carNum"))).findFirst().orElse("");
    }

    /** The bills bought (notebuy), or of the lines sent out (notesend) or taken back (noterepo), that keep holds (record, line), summed. */
    @SuppressWarnings("unchecked")
    private int noteSum(String kind, java.util.function.BiPredicate<Map<String, Object>, Map<String, Object>> keep) {
        int sum = 0;
        // A bill bought counts as its own single line. Sends and take-backs count each
        // unload-point line they hold.
        for (Map<String, Object> r : store.getOrDefault("expend/" + kind, List.of()))
            for (Map<String, Object> line : kind.equals("notebuy") ? List.of(r) : (List<Map<String, Object>>) r.getOrDefault(
                    kind.equals("noterepo") ? "unloadNoteRepoInfos" : "unloadNoteSendInfos", List.of()))
                if (keep.test(r, line)) sum += (int) Double.parseDouble(first(line, "buyNums", "noteNums", "0"));
        return sum;
    }

    /**
     * The bill forms' pickers and heads. The unload points (Expend/noteSelectUnloadList) are the confirmed ones the site screens
     * keep (Shipment/unloadingSiteAdd), with the bills in stock at each (bought, less sent out, plus taken back); the send-out
     * picker (noteSendSelectUnloadList) those with bills in stock. The drivers (User/noteSelectDriverList) are the users with
     * the car each drives; a driver's bills (Expend/unloadNoteRemain) those sent to them less those taken back, by point.
     * Today's heads count the bills bought (noteBuyTodayData) and sent out (noteSendTodayData) dated today, the company's date
     * (Company/getCompanyNowDate) is today.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> billPicks(String lower, Map<String, Object> p) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), user = str(p.get("userKey"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> site : store.getOrDefault("shipment/unloadingsite", List.of())) {
            String id = str(site.get("id"));
            // Counts only the lines of this unload point; for a driver's remaining bills, also
            // only the records of the asked user.
            java.util.function.BiPredicate<Map<String, Object>, Map<String, Object>> here = (r, l) -> id.equals(str(l.get("unloadId")))
                    && (!lower.endsWith("remain") || user.equals(str(r.get("userKey"))));
            // With 50 bought, 20 sent and 5 taken back, stock is 35 and the driver holds 15.
            int sent = noteSum("notesend", here), back = noteSum("noterepo", here), stock = noteSum("notebuy", here) - sent + back, held = sent - back;
            // Skips points not confirmed (type other than 1) and points whose name lacks the
            // keyword (a missing keyword is "", found in every name). The send picker also drops
            // points with no stock, and the driver list points where the driver holds none.
            if (!first(site, "type", "1").equals("1") || !str(site.get("unloadingSite")).contains(str(p.get("keyword")))
                    || (lower.endsWith("remain") ? held : lower.contains("send") ? stock : 1) <= 0) continue;
            out.add(new LinkedHashMap<>(Map.of("unloadId", site.get("id"), "unloadName", str(site.get("unloadingSite")), lower.endsWith("remain")
                    ? "noteNums" : "inventory", lower.endsWith("remain") ? held : stock)));
        }
        // The unload lists and a driver's remaining bills end here; the driver picker and the day
        // heads come below.
        if (lower.endsWith("unloadlist") || lower.endsWith("remain")) return page(out);
        if (lower.endsWith("driverlist")) {
            // Every user counts as a driver, with the plate of the car they drive, or "".
            List<Map<String, Object>> drivers = users.values().stream().map(u -> Map.<String, Object>of("userKey", u.get("userKey"),
                    "userName", str(u.get("userName")), "carNum", carOf(str(u.get("userKey"))))).collect(Collectors.toList());
            return envelope(0, "", List.of(Map.of("authUserGroupId", 1, "authUserGroupName", "Staff", "count", drivers.size(), "itemInfos", drivers)));
        }
        Map<String, Object> head = new LinkedHashMap<>(Map.of("nowDate", today));
        if (lower.contains("buy")) {
            List<Map<String, Object>> buys = store.getOrDefault("expend/notebuy", List.<Map<String, Object>>of()).stream()
                    .filter(b -> today.equals(str(b.get("buyDate")))).collect(Collectors.toList());
            head.putAll(Map.of("times", buys.size(), "unloadCount", buys.stream().map(b -> str(b.get("unloadId"))).distinct().count(),
                    "noteCount", noteSum("notebuy", (r, l) -> today.equals(str(r.get("buyDate"))))));
        } else if (lower.contains("send")) {
            List<Map<String, Object>> sends = store.getOrDefault("expend/notesend", List.<Map<String, Object>>of()).stream()
                    .filter(b -> today.equals(str(b.get("date")))).collect(Collectors.toList());
            head.putAll(Map.of("sendTimes", sends.size(), "userCount", sends.stream().map(b -> str(b.get("userKey"))).distinct().count(),
                    "unloadCount", sends.stream().flatMap(b -> ((List<Map<String, Object>>) b.getOrDefault("unloadNoteSendInfos", List.of())).stream())
                            .map(l -> str(l.get("unloadId"))).distinct().count(), "sendNums", noteSum("notesend", (r, l) -> today.equals(str(r.get("date"))))));
        }
        return envelope(0, "", head);
    }

    /**
     * The cars by group (Link/selectCarListByGroup: the cars Link/carInfoAdd stored, under their group's name); a badge group
     * message (Device/badgeGroupSendMessage) is kept with its count of receivers for Device/badgeGroupessageList; the Qiniu
     * upload token: the stand-in holds no Qiniu storage, so it answers that the file (by its md5) is stored there already,
     * the server's answer for a file uploaded before, and the app hands on its key without uploading; a feedback's detail by
     * the id its reply message's params (JSON) name.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> groupsSendsUploads(String path, Map<String, Object> p) {
        // params is a JSON object whose id names the feedback; it is answered from the
        // "system/feedback" store that System/feedbackAdd fills.
        if (path.equals("system/feedbackdetail")) return items("System/feedbackDetail", Map.of("id",
                com.google.gson.JsonParser.parseString(str(p.get("params"))).getAsJsonObject().get("id").getAsString()));
        // The file's md5 is echoed back with isFileExistInQiniu true and an empty upload token.
        if (path.startsWith("system/")) return envelope(0, "", Map.of("md5", str(p.get("md5")), "isFileExistInQiniu", true,
                "uploadToken", "", "domian", "http://bsms-img.quasara.com/"));
        // receiveCount is the number of comma parts in vkeys; an empty vkeys counts as 1.
        if (path.startsWith("device/")) return items("Device/badgeGroupessageAdd", Map.of("msg", str(p.get("msg")), "vkeys",
                str(p.get("vkeys")), "receiveCount", str(p.get("vkeys")).split(",").length, "createTime", now()));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> car : store.getOrDefault("link/carinfo", List.of())) {
            // Cars saved without a vkey get "v" plus their id here, in the store, the same key the
            // other car handlers give.
            car.putIfAbsent("vkey", "v" + car.get("id"));
            // Cars with no groupId gather under group 0.
            Map<String, Object> group = groups.computeIfAbsent(str(car.get("groupId")), id -> new LinkedHashMap<>(Map.of("groupId", id.isEmpty() ? 0 : id,
                    "groupName", store.getOrDefault("link/cargroup", List.of()).stream().filter(g -> str(g.get("id")).equals(id))
                    .map(g -> str(g.get("groupName"))).findFirst().orElse(""), "carSimpleListInfoList", new ArrayList<>())));
            ((List<Object>) group.get("carSimpleListInfoList")).add(car);
            group.put("carCount", ((List<?>) group.get("carSimpleListInfoList")).size());
        }
        return envelope(0, "", new ArrayList<>(groups.values()));
    }

    /**
     * Fixed assets in use and scrapped (Inventory/asset*): a use (assetsAllot) or a scrap (assetsExWarehouse) is stored with its
     * warehouse's name and count of goods and waits for its signature (status 1); assetUseUpdate and assetsSignUpdate set the
     * status sent (2 signed, 3 refused or voided). The use list and records list the uses; the scrap records and the list to
     * sign list the scraps. A scrap takes its goods out of the asset stock (see stock). Each names the user who made it, the
     * day, and a scrap its signer (customerId: the picked user's key).
     */
    private Map<String, Object> assets(String path, Map<String, Object> p, Map<String, Object> me) {
        // Uses are assetsAllot and assetUse*; scraps are assetsExWarehouse and assetsSign*.
        boolean use = path.matches("inventory/(assetsallot|assetuse.*)");
        List<Map<String, Object>> list = store.computeIfAbsent(use ? "inventory/assetuse" : "inventory/assetsexwarehouse", k -> new ArrayList<>());
        // Every list path answers all records of its kind, newest first, with no filter.
        if (path.endsWith("list")) return page(list);
        if (path.endsWith("update")) {
            // A status of 2 reads "Signed"; any other status reads "Voided". Either way the
            // signature is no longer offered.
            list.stream().filter(r -> str(r.get("id")).equals(str(p.get("id")))).forEach(r -> {
                r.putAll(p);
                r.put("isDisplaySign", 0);
                r.put("statusStr", str(p.get("status")).equals("2") ? "Signed" : "Voided");
            });
            return envelope(0, "Saved", null);
        }
        if (!use) { // a scrap takes the goods out of the warehouse's asset stock
            // Goes through stock()'s asset branch as a stock-out. If the stock refuses it (a batch
            // or serial number short), its refusal is answered and no scrap is recorded.
            Map<String, Object> taken = stock("assetsexwarehouse", p, me);
            if (!taken.get("errorCode").equals(0)) return taken;
        }
        Map<String, Object> r = new LinkedHashMap<>(p);
        r.put("id", ++lastId);
        // A receipt sent is kept; otherwise it becomes "FA" plus the id.
        r.putIfAbsent("receipt", "FA" + lastId);
        r.put("status", 1);
        r.put("isDisplaySign", 1);
        r.put("statusStr", "To sign");
        r.put("createUserName", me == null ? "" : str(me.get("userName")));
        r.put("createTime", now());
        r.put("exWarehouseDate", java.time.LocalDate.now().toString());
        users.values().stream().filter(u -> str(u.get("userKey")).equals(str(p.get("customerId")))).forEach(u -> r.put("customerName", u.get("userName")));
        // commodityJson is a JSON array of goods rows; commodityNumber sums their number fields.
        List<Map<String, Object>> goods = gson.fromJson(str(p.get("commodityJson")), new TypeToken<List<Map<String, Object>>>() {}.getType());
        r.put("commodityNumber", goods.stream().mapToDouble(g -> Double.parseDouble(first(g, "number", "0"))).sum());
        // A use names warehouseId, a scrap outWarehouseId; the name is looked up among the asset
        // warehouses.
        String warehouse = first(p, "warehouseId", "outWarehouseId", "");
        store.getOrDefault("inventory/assetswarehouse", List.of()).stream().filter(w -> str(w.get("id")).equals(warehouse))
                .forEach(w -> { r.put("warehouseName", w.get("name")); r.put("wareHouseName", w.get("name")); });
        list.add(0, r);
        return envelope(0, "Saved", null);
    }

    /**
     * Vehicle maintenance (Link/maint*, carMaint*) of the cars stored (Link/carInfo*, picked by group); setting a project for
     * cars (batchSetCarMaintProjectV3) keeps per car the project with its km and day cycles, the cycle start and the km run since;
     * it falls due when the km run reach the km cycle (remindRun 0 or less, colorType 1) or the days since the start the day cycle
     * (remindDay, colorType 2; both 3). The reminders list with status 0 the cars with a project due, with 1 every car set;
     * committing a maintenance (toMaintRemind) writes a record (maintLog) and starts the cycle again on its date.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> maint(String path, Map<String, Object> p) {
        List<Map<String, Object>> cars = store.getOrDefault("link/carinfo", List.of());
        // Cars without a vkey get "v" plus their id, as elsewhere, so their settings can refer to
        // them.
        cars.forEach(c -> c.putIfAbsent("vkey", "v" + c.get("id")));
        List<Map<String, Object>> sets = store.computeIfAbsent("link/carmaintset", k -> new ArrayList<>());
        List<Map<String, Object>> logs = store.computeIfAbsent("link/maintlog", k -> new ArrayList<>());
        java.time.LocalDate today = java.time.LocalDate.now();
        // Each settings entry's due state is worked out again on every maintenance request. left
        // is the days cycle minus the days since the cycle start (today when none). run is the km
        // cycle minus the km run since the start.
        for (Map<String, Object> set : sets) {
            long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(first(set, "cycleWorkDate", today.toString()).substring(0, 10)), today);
            long cycle = Long.parseLong(first(set, "cycleTimeDay", "0")), km = Long.parseLong(first(set, "km", "0"));
            long left = cycle - days, run = km - Long.parseLong(first(set, "cycleWorkMil", "0"));
            set.put("remindDay", cycle > 0 ? String.valueOf(left) : "");
            set.put("remindRun", km > 0 ? String.valueOf(run) : "");
            // 3 when both cycles are set, 1 for km only, and 2 otherwise (days only, or neither).
            set.put("cycleType", km > 0 && cycle > 0 ? 3 : km > 0 ? 1 : 2);
            // Bit 1 means due by km, bit 2 due by days. A 5000 km cycle with 5200 km run gives run
            // −200, and a 90-day cycle started 100 days ago gives left −10, so colorType is 3.
            set.put("colorType", (km > 0 && run <= 0 ? 1 : 0) + (cycle > 0 && left <= 0 ? 2 : 0));
            set.put("maintDate", today.toString());
        }
        List<Object> out = new ArrayList<>();
        switch (path) {
            case "maintprojectselectlistv3":
                for (Map<String, Object> pr : store.getOrDefault("link/maintproject", List.of())) {
                    // displayType 6 for both cycles, 4 for days only, and 1 for km only or
                    // neither.
                    boolean km = !first(pr, "cycleNum", "0").equals("0"), day = !first(pr, "cycleTimeDay", "0").equals("0");
                    out.add(Map.of("projectId", pr.get("id"), "projectName", pr.get("projectName"), "displayType", km && day ? 6 : day ? 4 : 1,
                            "km", Integer.parseInt(first(pr, "cycleNum", "0")), "cycleTimeDay", Integer.parseInt(first(pr, "cycleTimeDay", "0")), "unit", 1));
                }
                return envelope(0, "", out);
            case "setmaintcarcycleruninfo": // the km each car ran since the cycle start, as its GPS reports it (the car's cycleWorkMil)
                for (Map<String, Object> car : cars) {
                    if (Arrays.asList(str(p.get("vkeys")).split(",")).contains(str(car.get("vkey"))))
                        out.add(Map.of("vkey", car.get("vkey"), "carNum", car.get("carNum"), "carIconId", Integer.parseInt(first(car, "carIconId", "1")),
                                "cycleWorkMil", Integer.parseInt(first(car, "cycleWorkMil", "0"))));
                }
                return envelope(0, "", out);
            case "batchsetcarmaintprojectv3":
                // carMaintProjectJson holds the project (projectId, projectName, cycles);
                // carMaintRemindJson lists the cars with the km run since the start.
                Map<String, Object> project = gson.fromJson(str(p.get("carMaintProjectJson")), Map.class);
                for (Map<String, Object> car : (List<Map<String, Object>>) gson.fromJson(str(p.get("carMaintRemindJson")), List.class)) {
                    // A car keeps one entry per project: setting it again replaces the old entry.
                    sets.removeIf(s -> str(s.get("vkey")).equals(str(car.get("vkey"))) && str(s.get("projectId")).equals(str(project.get("projectId"))));
                    Map<String, Object> set = new LinkedHashMap<>(project);
                    set.put("id", ++lastId);
                    set.put("vkey", car.get("vkey"));
                    // No cycleWorkDate is stored, so the cycle's day count runs from whatever day
                    // it is read on until a maintenance is committed.
                    set.put("cycleWorkMil", first(car, "cycleWorkMil", "0"));
                    sets.add(set);
                }
                return envelope(0, "Saved", null);
            case "tomaintremind":
                // maintDateJson maps settings-entry ids to the date each was maintained; entries
                // not named are untouched.
                Map<String, Object> dates = gson.fromJson(str(p.get("maintDateJson")), Map.class);
                for (Map<String, Object> set : sets) {
                    if (!dates.containsKey(str(set.get("id")))) continue;
                    set.put("cycleWorkDate", dates.get(str(set.get("id"))));
                    // The cycle starts again from the committed date with no km run.
                    set.put("cycleWorkMil", 0);
                    Map<String, Object> log = new LinkedHashMap<>(Map.of("id", String.valueOf(++lastId), "vkey", set.get("vkey"),
                            "maintItem", set.get("projectName"), "maintDate", dates.get(str(set.get("id"))), "remark", str(p.get("remark"))));
                    cars.stream().filter(c -> c.get("vkey").equals(set.get("vkey"))).forEach(c -> log.put("carNum", c.get("carNum")));
                    logs.add(0, log);
                }
                return envelope(0, "Saved", null);
            case "maintlog":
                // With no vkey, first() falls back to the log entry's own key, so every entry is
                // listed.
                return page(logs.stream().filter(l -> first(p, "vkey", str(l.get("vkey"))).equals(str(l.get("vkey")))).collect(Collectors.toList()));
            default:
                for (Map<String, Object> car : cars) {
                    List<Map<String, Object>> mine = sets.stream().filter(s -> s.get("vkey").equals(car.get("vkey"))).collect(Collectors.toList());
                    List<Object> due = mine.stream().filter(s -> !s.get("colorType").equals(0)).map(s -> s.get("projectName")).collect(Collectors.toList());
                    if (path.endsWith("detail") && car.get("vkey").equals(p.get("vkey")))
                        return envelope(0, "", Map.of("vkey", car.get("vkey"), "carNum", car.get("carNum"), "carMaintRemindDetailInfoV2s", mine));
                    // With status 0 (the default), only cars with a project due are listed; with
                    // any other status, every car that has a project.
                    if (mine.isEmpty() || first(p, "status", "0").equals("0") && due.isEmpty()) continue;
                    out.add(Map.of("vkey", car.get("vkey"), "carNum", car.get("carNum"), "maintProjectIsSet", 1, "projectNum", mine.size(),
                            "toMaintProjectNum", due.size(), "toMaintProject", due.stream().map(String::valueOf).collect(Collectors.joining(","))));
                }
                // A detail whose vkey matched nothing answers null.
                return path.endsWith("detail") ? envelope(0, "", null) : page((List) out);
        }
    }

    /**
     * Crew scheduling (Assistant/personnelScheduling*): an added schedule is in progress (list type 1) until it is completed
     * or cancelled (type 3); one in progress past its end time is overdue (type 2). The lists carry the three counts. A schedule
     * names its fence and counts its people (userKeys: each car's vkey to its person's userKey), whom its receive list lists.
     */
    private Map<String, Object> scheduling(String lower, String path, Map<String, Object> p) {
        List<Map<String, Object>> all = store.computeIfAbsent("assistant/personnelscheduling", k -> new ArrayList<>());
        // Completing and cancelling copy the fields sent and set status 3.
        if (lower.endsWith("complete") || lower.endsWith("cancel")) {
            all.stream().filter(s -> str(s.get("id")).equals(str(p.get("id")))).forEach(s -> { s.putAll(p); s.put("status", 3); });
            return envelope(0, "", null);
        }
        if (p.containsKey("fenceId")) p.put("fenceName", named("link/fence", p.get("fenceId"), "fenceName"));
        // userKeys is a JSON object of vkey to userKey; its size is the number of people the
        // schedule counts.
        if (p.containsKey("userKeys")) p.put("orderQuantity", gson.fromJson(str(p.get("userKeys")), Map.class).size());
        if (lower.endsWith("receivelist")) {
            Map<String, Object> s = all.stream().filter(x -> str(x.get("id")).equals(str(p.get("id")))).findFirst().orElse(Map.of());
            List<Map<String, Object>> people = new ArrayList<>();
            // Each vkey of the schedule gives a row with the person's name and mobile (empty when
            // the userKey is unknown) and the car's plate.
            gson.<Map<String, String>>fromJson(first(s, "userKeys", "{}"), new TypeToken<Map<String, String>>() {}.getType()).forEach((vkey, userKey) -> {
                Map<String, Object> u = users.values().stream().filter(x -> userKey.equals(x.get("userKey"))).findFirst().orElse(Map.of());
                people.add(new LinkedHashMap<>(Map.of("id", people.size() + 1, "status", 1, "createTime", str(s.get("startTime")), "userName", str(u.get("userName")),
                        "driverMobile", str(u.get("mobile")), "carNum", store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> vkey.equals(c.get("vkey")))
                                .map(c -> str(c.get("carNum"))).findFirst().orElse(""))));
            });
            return page(people);
        }
        // Add, detail, update and the like go to the generic store
        // "assistant/personnelscheduling".
        if (!lower.endsWith("listtoapp")) return items(path, p);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        // Ended schedules (status 3) are type 3. Others whose endTime text sorts before now are
        // overdue (2). The rest are in progress (1). The comparison is on text in the yyyy-MM-dd
        // HH:mm form.
        java.util.function.Function<Map<String, Object>, String> type = s -> str(s.get("status")).equals("3") ? "3"
                : str(s.get("endTime")).compareTo(now) < 0 ? "2" : "1";
        // The type 1 list unless another type is asked.
        Map<String, Object> reply = page(all.stream().filter(s -> type.apply(s).equals(first(p, "type", "1"))).collect(Collectors.toList()));
        Map<String, Long> counts = all.stream().collect(Collectors.groupingBy(type, Collectors.counting()));
        reply.put("extraInfo", Map.of("inProgressNum", counts.getOrDefault("1", 0L), "overdueNum", counts.getOrDefault("2", 0L),
                "completeNum", counts.getOrDefault("3", 0L)));
        return reply;
    }

    /**
     * A vehicle's day of job logs (Report/appShipmentDetailList, the logs stored for that vkey) carries its confirm state in
     * the summary: 0 to be confirmed; a driver's confirm (Link/jobConfirm without a state) makes it 2, pending review; a review
     * sends the state (1, confirmed); Link/cancelConfirm makes it 0 again.
     */
    private Map<String, Object> jobConfirm(String lower, String path, Map<String, Object> p) {
        // One map per server of "vkey/day" to state, kept as the single element of its store list.
        Map<String, Object> states = store.computeIfAbsent("link/jobconfirm", k -> new ArrayList<>(List.of(new LinkedHashMap<>()))).get(0);
        if (lower.endsWith("list")) {
            String vkey = first(p, "vkey", "");
            List<Map<String, Object>> logs = store.getOrDefault("report/appshipmentdetail", List.of()).stream()
                    .filter(l -> vkey.isEmpty() || vkey.equals(str(l.get("vkey")))).collect(Collectors.toList());
            Map<String, Object> reply = page(logs);
            // The list reads the state by the vkey and dateTo it was asked with, so dateTo must
            // equal the day that was confirmed.
            reply.put("extraInfo", Map.of("jobConfirm", states.getOrDefault(vkey + "/" + first(p, "dateTo", ""), 0), "totalQty", logs.size()));
            return reply;
        }
        // A confirm is keyed by vkey and jobDate (or logDate): vkey v3 confirmed for day D is read
        // back by a list asking vkey v3 with dateTo D.
        String day = first(p, "vkey", "") + "/" + first(p, "jobDate", "logDate", "");
        // cancelConfirm always resets to 0. A confirm stores the jobConfirm sent, or 2 (pending
        // review) when none is sent.
        states.put(day, lower.endsWith("cancelconfirm") ? 0 : Integer.parseInt(first(p, "jobConfirm", "2")));
        return envelope(0, "Saved", null);
    }

    /**
     * The installer's repair tasks: the cars sent to Link/faultCarAzxAdd as a task (isTask 1), each with its fault; a task's
     * detail (Link/faultCarAzxDetail, by its order number) is its fault by the task's id, which Link/faultCarAzxDelete
     * (repaired) removes.
     */
    private List<Object> repairTasks(String path, Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> task : store.getOrDefault("link/faultcarazx", List.of())) {
            if (!"1".equals(str(task.get("isTask")))) continue;
            if (path.endsWith("detail")) {
                // A detail matches "R" plus the task's id against the orderNum sent and answers
                // only that id.
                if (("R" + task.get("id")).equals(str(p.get("orderNum")))) out.add(Map.of("id", task.get("id")));
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(task);
            // The order number is "R" plus the task's id, which the detail matches on.
            row.put("orderNum", "R" + task.get("id"));
            row.put("faultList", List.of(Map.of("faultId", first(task, "faultId", "0"), "repeatCount", 1)));
            out.add(row);
        }
        return out;
    }

    /**
     * The staff screens: the roles (User/authUserGroupList) are the server's staff group with the roles added under it
     * (User/subAuthUserGroupAdd); User/manualAddUser adds a user of that mobile (refused when the mobile is registered already)
     * with the role it names, User/update edits the user of that userKey and answers it; User/getUserListByGroup lists the users added so,
     * grouped by role.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> staff(String path, Map<String, Object> p) {
        List<Map<String, Object>> roles = store.computeIfAbsent("user/subauthusergroup", k -> new ArrayList<>());
        // One fixed role, Staff, with the roles added under it as sub-roles.
        if (path.endsWith("authusergrouplist"))
            return envelope(0, "", List.of(Map.of("id", 2, "ugid", 2, "groupName", "Staff", "subList", roles)));
        if (path.endsWith("manualadduser")) {
            if (users.containsKey(str(p.get("mobile")))) return envelope(1, "This mobile number is already registered", null);
            // The user is made with an empty password; every field sent is then copied onto it.
            Map<String, Object> added = addUser(str(p.get("mobile")), "", str(p.get("userName")));
            added.putAll(p);
            // ugid takes the role sent, replacing the owner's 2 that addUser set.
            added.put("ugid", p.get("authUserGroupId")); // the user's role, as the user screen reads it
            return envelope(0, "Added", null);
        }
        if (path.endsWith("update")) {
            // An empty password is dropped so that an edit does not clear the stored one.
            if (str(p.get("password")).isEmpty()) p.remove("password");
            users.values().stream().filter(u -> str(u.get("userKey")).equals(str(p.get("userKey")))).forEach(u -> u.putAll(p));
            // The answer is the user as saved, which the user screen shows again.
            return envelope(0, "Saved", users.values().stream().filter(u -> str(u.get("userKey")).equals(str(p.get("userKey"))))
                    .findFirst().map(FleetServer::withoutPassword).orElse(null));
        }
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> user : users.values()) {
            // Only users added with a role (authUserGroupId) are listed; registered and seeded
            // users have none and are left out.
            String role = str(user.get("authUserGroupId"));
            if (role.isEmpty()) continue;
            // A group is named after its sub-role, or after its id itself when that sub-role is
            // not stored.
            Map<String, Object> group = groups.computeIfAbsent(role, k -> new LinkedHashMap<>(Map.of("id", k, "authUserGroupId", k,
                    "userGroupName", roles.stream().filter(g -> str(g.get("id")).equals(k))
                            .map(g -> str(g.get("groupName"))).findFirst().orElse(k), "userList", new ArrayList<>())));
            ((List<Object>) group.get("userList")).add(withoutPassword(user));
            group.put("groupUserCount", ((List<Object>) group.get("userList")).size());
        }
        Map<String, Object> reply = envelope(0, "", new ArrayList<>(groups.values()));
        reply.put("endMark", 1);
        reply.put("extraInfo", Map.of("isAdmin", 1));
        return reply;
    }

    /**
     * Renewal: the GPS devices stored (Device/gpsAdd) with the server's price list (1 year 100.00, 2 years 180.00); a renewal
     * (Device/gpsBatchRenewal, renewCars {deviceId: years}) makes an order the server prices, with the Alipay order string
     * to pay it, unpaid ("NOTPAY") until a payment notice, which no wallet sends here; its state (Device/queryOrder) and the
     * order centre (its renewal tab, the detail Device/userOrderDetail with the devices renewed) list it.
     */
    private Map<String, Object> renewal(String path, Map<String, Object> p) {
        List<Map<String, Object>> orders = store.computeIfAbsent("device/renewalorder", k -> new ArrayList<>());
        switch (path) {
            case "link/getpaylist": {
                List<Map<String, Object>> devices = new ArrayList<>();
                for (Map<String, Object> d : store.getOrDefault("device/gps", List.of()))
                    devices.add(Map.of("carNum", first(d, "carNum", "deviceId", ""), "deviceId", str(d.get("deviceId")),
                            "dueDate", "2027-01-31", "dueDays", 48, "payStatus", 0));
                Map<String, Object> reply = envelope(0, "", devices);
                // price is in the smallest currency unit (10000 for 100.00); priceYuan is the same
                // amount in whole units.
                reply.put("extraInfo", List.of(Map.of("id", 1, "years", 1, "price", 10000, "priceYuan", 100.0, "priceDesc", "1 year"),
                        Map.of("id", 2, "years", 2, "price", 18000, "priceYuan", 180.0, "priceDesc", "2 years")));
                return reply;
            }
            case "device/gpsbatchrenewal": {
                // renewCars is a JSON object of deviceId to years; Gson gives the years as Double,
                // hence the Number casts below.
                Map<String, Object> cars = gson.fromJson(str(p.get("renewCars")), new TypeToken<Map<String, Object>>() {}.getType());
                // Two years cost 180.00, any other term 100.00 a year: 1 year gives 100.00, 3
                // years 300.00. Devices for 1 and 2 years total 280.00.
                java.util.function.IntToDoubleFunction price = y -> y == 2 ? 180.0 : 100.0 * y;
                double total = cars.values().stream().mapToDouble(y -> price.applyAsDouble(((Number) y).intValue())).sum();
                List<Map<String, Object>> renewed = new ArrayList<>(); // each device with its years and price
                cars.forEach((id, y) -> renewed.add(Map.of("deviceId", id, "carNum", store.getOrDefault("device/gps", List.of()).stream()
                        .filter(d -> str(d.get("deviceId")).equals(id)).map(d -> first(d, "carNum", "deviceId", "")).findFirst().orElse(id),
                        "year", ((Number) y).intValue(), "months", 12 * ((Number) y).intValue(), "price", price.applyAsDouble(((Number) y).intValue()), "isRefund", 0)));
                // Each order is unpaid and stays so, since nothing here changes tradeState; its
                // time is fixed.
                Map<String, Object> order = new LinkedHashMap<>(Map.of("orderNum", "R" + (++lastId), "totalPrice", total,
                        "deviceCount", cars.size(), "payType", p.get("payType"), "tradeState", "NOTPAY", "tradeStateDesc", "Unpaid",
                        "createTime", "2026-12-14 08:00:00", "renewalHistoryOrderDeviceInfoList", renewed));
                orders.add(order);
                // outTradeNo is what Device/queryOrder is later asked with; aliResult is the
                // signed order string the pay SDK takes.
                return envelope(0, "", Map.of("outTradeNo", order.get("orderNum"), "aliResult", alipayOrder(str(order.get("orderNum")), total)));
            }
            case "device/userorderdetail": { // the order centre's detail of an order, as the renewal made it
                Map<String, Object> order = orders.stream().filter(o -> o.get("orderNum").equals(str(p.get("orderNum")))).findFirst().orElse(null);
                if (order == null) return envelope(1, "No such order", null);
                Map<String, Object> detail = new LinkedHashMap<>(order);
                detail.putAll(Map.of("nums", order.get("deviceCount"), "orderType", 1, "type", 1, "refundPrice", 0, "collectedPrice", 0,
                        "isHasRefund", "SUCCESS".equals(order.get("tradeState")) ? 1 : 0, "isHasAddBilBtn", 0, "billContentType", 0, "isHasProcess", 2));
                return envelope(0, "", detail);
            }
            case "device/queryorder":
                return envelope(0, "", orders.stream().filter(o -> o.get("orderNum").equals(str(p.get("outTradeNo")))).findFirst().orElse(null));
            case "device/payordercenterlist":
                return envelope(0, "", List.of(Map.of("type", 1, "name", "Renewal", "billContentType", 0)));
            default:
                // Both the payment history and the other order lists answer every renewal order.
                return page(orders);
        }
    }

    /**
     * The vehicles of the old vehicle list and form (Link/carInfo*): an added car gets its key (vkey), by which its detail,
     * update and delete (Link/deleteCar) find it; the list holds the cars of the group asked (carGroupId, 0: all), the
     * disabled ones (status -1) when asked for those, whose plate holds the keyword, each with its group's name, paged, with
     * the groups for the list's tabs ("All" first, extraInfo carGroupList) and the count; the group picker
     * (Link/selectCarGroupSimple) lists the groups stored (Link/carGroupAdd), the driver picker (User/selectDriverList) the users.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> vehicles(String path, Map<String, Object> p) {
        List<Map<String, Object>> cars = store.computeIfAbsent("link/carinfo", k -> new ArrayList<>());
        List<Map<String, Object>> groups = store.computeIfAbsent("link/cargroup", k -> new ArrayList<>());
        if (path.endsWith("selectcargroupsimple")) return envelope(0, "", groups);
        // Moving a car group makes it a sub-group of the main group sent.
        if (path.endsWith("movecargroup")) groups.stream().filter(g -> str(g.get("id")).equals(first(p, "subId", ""))).forEach(g -> g.put("pid", first(p, "mainId", "0")));
        if (path.endsWith("movecargroup")) return envelope(0, "Moved", null);
        if (path.endsWith("cargroupdetail")) { // a group (none for a new one) with the roles it can be given (the company's, Staff's sub-roles)
            // A copy, so the role list below is not stored on the group. An unknown id, as on a
            // new group's form, answers only the role list.
            Map<String, Object> group = new LinkedHashMap<>(groups.stream().filter(g -> str(g.get("id")).equals(str(p.get("id")))).findFirst().orElse(Map.of()));
            List<String> given = Arrays.asList(str(group.get("authIds")).split(","));
            group.put("authReturnList", List.of(Map.of("id", 2, "authName", "Staff", "subList", store.getOrDefault("user/subauthusergroup", List.of()).stream()
                    .map(r -> Map.of("id", r.get("id"), "authName", str(r.get("groupName")), "isSelected", given.contains(str(r.get("id"))) ? 1 : 0)).collect(Collectors.toList()))));
            return envelope(0, "", group);
        }
        if (path.endsWith("carmaingroupsublist")) { // the main groups (Link/carMainGroupAdd) with the car groups in each (pid), and their cars
            List<Map<String, Object>> mains = new ArrayList<>();
            for (Map<String, Object> main : store.getOrDefault("link/carmaingroup", List.of())) {
                List<Map<String, Object>> subs = groups.stream().filter(g -> first(g, "pid", "0").equals(str(main.get("id")))).map(g -> {
                    Map<String, Object> sub = new LinkedHashMap<>(g);
                    sub.put("carCount", cars.stream().filter(c -> first(c, "groupId", "0").equals(str(g.get("id")))).count());
                    return sub;
                }).collect(Collectors.toList());
                Map<String, Object> m = new LinkedHashMap<>(main);
                m.put("subList", subs);
                // Each sub-group's carCount is the Long from count(); summed here into the main
                // group's total.
                m.put("carCount", subs.stream().mapToLong(g -> (Long) g.get("carCount")).sum());
                mains.add(m);
            }
            Map<String, Object> reply = envelope(0, "", mains);
            reply.put("resultCount", mains.size());
            return reply;
        }
        if (path.endsWith("selectdriverlist")) return envelope(0, "", users.values().stream().map(FleetServer::withoutPassword).collect(Collectors.toList()));
        // Empty values become null, so first() and str() treat them as not sent and the car does
        // not store "" over known values.
        p.replaceAll((k, v) -> "".equals(v) ? null : v); // the old form sends a value it has none of as empty text
        if (path.endsWith("add")) {
            // Always a new car, stored in "link/carinfo".
            Map<String, Object> reply = items("Link/carInfoAdd", p);
            Map<String, Object> car = (Map<String, Object>) reply.get("results");
            // The key by which the vehicle screens, the maintenance and the fence handlers find
            // this car.
            car.putIfAbsent("vkey", "v" + car.get("id"));
            car.putIfAbsent("gpsDueDate", ""); // the device's service due date, none known here
            // A car saved with a deviceId makes that device carry the car's vkey and plate.
            carsDevice(car);
            return reply;
        }
        Map<String, Object> car = cars.stream().filter(c -> str(c.get("vkey")).equals(str(p.get("vkey")))).findFirst().orElse(null);
        if (path.endsWith("detail")) return envelope(0, "", car); // none for a new car's form (asked with no key)
        // Update and delete of an unknown vkey are refused; the list goes on without a car.
        if (!path.endsWith("list") && car == null) return envelope(1, "No such vehicle", null);
        if (path.endsWith("update")) car.putAll(p);
        if (path.endsWith("update")) carsDevice(car);
        if (path.endsWith("deletecar")) cars.remove(car);
        if (!path.endsWith("list")) return envelope(0, path.endsWith("update") ? "Saved" : "Deleted", null);
        // Group 0 means all groups. Status -1 lists only the disabled cars, while any other status
        // lists all of them, the disabled included. A missing keyword is "", found in every plate.
        String group = first(p, "carGroupId", "0"), disabled = first(p, "status", "0"), keyword = str(p.get("keyword"));
        List<Map<String, Object>> found = cars.stream().filter(c -> group.equals("0") || group.equals(first(c, "groupId", "0")))
                .filter(c -> !disabled.equals("-1") || first(c, "status", "0").equals("-1")).filter(c -> str(c.get("carNum")).contains(keyword))
                .collect(Collectors.toList());
        // Each listed car gets its group's name, written onto the stored car.
        found.forEach(c -> c.put("groupName", groups.stream().filter(g -> str(g.get("id")).equals(first(c, "groupId", "0")))
                .map(g -> g.get("groupName")).findFirst().orElse("")));
        // Ten per page by default. The start is held at the list's end, so a page past the end is
        // empty with endMark 1.
        int size = Integer.parseInt(first(p, "size", "10")), from = Math.min(found.size(), (Math.max(1, Integer.parseInt(first(p, "page", "1"))) - 1) * size);
        List<Object> tabs = new ArrayList<>(List.of(Map.of("id", 0, "groupName", "All")));
        tabs.addAll(groups);
        Map<String, Object> reply = envelope(0, "", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
        reply.put("endMark", from + size >= found.size() ? 1 : 0);
        reply.put("extraInfo", Map.of("carGroupList", tabs, "countTotal", found.size()));
        return reply;
    }

    /**
     * The travel calendar (Assistant/travelCalendar, travelCalendarDetail): the car-use applications of the car (type 1,
     * vkey) or car user (type 2, userKey) leaving in the month of dateTime, by their depart day: each day with its count
     * (status 1 while one of them is under way), the month's trips travelled (status 7), under way (1) and to travel
     * (waiting, 0); a day's trips on its time line.
     */
    private Map<String, Object> travelCalendar(String path, Map<String, Object> p) {
        String date = str(p.get("dateTime"));
        boolean car = "1".equals(str(p.get("type")));
        List<Map<String, Object>> trips = new ArrayList<>();
        // Type 1 (a car) matches the application's vkey; any other type matches carUserKey against
        // userKey. Only applications departing in the month of dateTime, its first seven
        // characters, are kept.
        for (Map<String, Object> a : store.getOrDefault("assistant/carapproval", List.of()))
            if (str(a.get(car ? "vkey" : "carUserKey")).equals(str(p.get(car ? "vkey" : "userKey")))
                    && str(a.get("departTime")).startsWith(date.substring(0, Math.min(7, date.length())))) trips.add(a);
        if (path.endsWith("detail")) {
            List<Map<String, Object>> day = new ArrayList<>();
            for (Map<String, Object> a : trips)
                if (str(a.get("departTime")).startsWith(date)) day.add(Map.of("content", first(a, "destination", "purpose", ""),
                        "startTime", str(a.get("departTime")), "endTime", str(a.get("returnTime")), "status", "7".equals(str(a.get("status"))) ? 1 : 0));
            return envelope(0, "", day);
        }
        Map<Integer, Map<String, Object>> days = new java.util.TreeMap<>();
        int[] counts = new int[3];
        for (Map<String, Object> a : trips) {
            String status = first(a, "status", "0");
            // "710".indexOf maps status 7 to index 0 (travelled), 1 to 1 (under way) and 0 to 2
            // (to travel); other statuses count in none.
            if (status.matches("7|1|0")) counts["710".indexOf(status)]++;
            // Days are keyed by the two day digits of departTime, in ascending order.
            Map<String, Object> d = days.computeIfAbsent(Integer.parseInt(str(a.get("departTime")).substring(8, 10)),
                    k -> new LinkedHashMap<>(Map.of("day", k, "status", 0, "orderCount", 0)));
            d.put("orderCount", (Integer) d.get("orderCount") + 1);
            // A day reads status 1 as soon as one of its trips is under way.
            if (status.equals("1")) d.put("status", 1);
        }
        Map<String, Object> reply = envelope(0, "", new ArrayList<>(days.values()));
        reply.put("extraInfo", Map.of("traveledCount", counts[0], "inProgressCount", counts[1], "toTravelCount", counts[2]));
        return reply;
    }

    /**
     * Stock (Inventory/*): a stock-in (storeIn), stock-out (exWarehouse), transfer (allot) or return to the supplier (exReturn)
     * stores a movement per goods row of its commodityJson, per supplier, batch or serial number where the row's detailList names
     * them (flow types 1 in, 2 out, 3 transfer, 5 return); one taking more from a batch or serial number than it holds, or
     * stocking a serial number in twice, is refused. The stock list, a commodity's stock per supplier in a warehouse, the flow and the
     * early warnings (stock below the goods' lowerLimit) are summed from them. The fixed assets' stock (Inventory/assetsStoreIn,
     * a scrap, assetsGetSupplierInventory, assetsInventoryList) is kept the same way, apart. A stock-in or stock-out is also kept
     * as an order for the records (Inventory/storeInList, exWarehouseList): its warehouse, supplier or customer (a customer, a
     * user or a car, by customerType), user, count and total.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> stock(String op, Map<String, Object> p, Map<String, Object> me) {
        boolean asset = op.startsWith("assets"); // the fixed assets' own stock: their goods (Inventory/assetsAdd) and movements
        // "assetsstorein" becomes "storein", and the asset stores are used instead of the goods
        // stores.
        if (asset) op = op.substring(6);
        List<Map<String, Object>> moves = store.computeIfAbsent(asset ? "inventory/assetsmovement" : "inventory/movement", k -> new ArrayList<>());
        Map<String, Map<String, Object>> goods = new LinkedHashMap<>();
        store.getOrDefault(asset ? "inventory/assets" : "inventory/commodity", List.of()).forEach(g -> goods.put(str(g.get("id")), g));
        // The position in this list plus one gives the flow type: storein 1, exwarehouse 2, allot
        // 3, exreturn 5. The empty entry keeps exreturn at position 5. Any other operation gives 0
        // and is a query.
        int type = Arrays.asList("storein", "exwarehouse", "allot", "", "exreturn").indexOf(op) + 1;
        if (type > 0) {
            // One order number for every movement of this request.
            String order = "IO" + (++lastId);
            List<Map<String, Object>> rows = gson.fromJson(str(p.get("commodityJson")), new TypeToken<List<Map<String, Object>>>() {}.getType());
            List<Map<String, Object>> made = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                // Only the detail lines with a positive operaNum. A row without such lines becomes
                // one part taking the row's number from the request's supplier.
                List<Map<String, Object>> parts = new ArrayList<>((List<Map<String, Object>>) row.getOrDefault("detailList", List.of()));
                parts.removeIf(d -> ((Number) d.getOrDefault("operaNum", 0)).doubleValue() <= 0);
                if (parts.isEmpty()) parts.add(Map.of("id", first(p, "supplierId", "0"), "operaNum", row.get("number")));
                for (Map<String, Object> part : parts) {
                    double n = ((Number) part.get("operaNum")).doubleValue();
                    String batch = str(part.get("batchNumber")), serial = str(part.get("serialNumber"));
                    // Stock-in and return use the supplier sent. Stock-out and transfer use the
                    // part's id. When that id is 0, they use the supplier of the first stock-in of
                    // the same goods with the same batch and serial number.
                    String supplier = type == 1 || type == 5 ? first(p, "supplierId", "0") : first(part, "id", "0").equals("0")
                            ? moves.stream().filter(m -> m.get("type").equals(1) && batch.equals(m.get("batchNumber")) && serial.equals(m.get("serialNumber")))
                            .filter(m -> str(row.get("id")).equals(m.get("commodityId"))).map(m -> str(m.get("supplierId"))).findFirst().orElse("0") : first(part, "id", "0");
                    // A transfer makes two movements, out of outWarehouseId and into
                    // inWarehouseId; other flows make one in warehouseId.
                    for (String w : type == 3 ? List.of(first(p, "outWarehouseId", ""), first(p, "inWarehouseId", "")) : List.of(first(p, "warehouseId", ""))) {
                        Map<String, Object> move = new LinkedHashMap<>(Map.of("orderNum", order, "type", type, "warehouseId", w,
                                "commodityId", str(row.get("id")), "supplierId", supplier, "isInvalid", 0,
                                "createTime", "2026-12-14 08:00:00", "date", first(p, "storeInDate", "exWarehouseDate", "exReturnDate", "2026-12-14")));
                        // Stock-in and the receiving side of a transfer add n; stock-out, return
                        // and the sending side subtract it. Moving 5 from W1 to W2 gives −5 at W1
                        // and +5 at W2.
                        move.put("changeNumber", type == 1 || (type == 3 && w.equals(first(p, "inWarehouseId", ""))) ? n : -n);
                        move.putAll(Map.of("batchNumber", batch, "serialNumber", serial));
                        made.add(move);
                    }
                }
            }
            // Every movement of the request is checked before any is kept, so a refused request
            // changes no stock.
            String refused = batchOrSerialShort(moves, made);
            if (refused != null) return envelope(1, refused, null);
            moves.addAll(made);
            // Only goods (not assets) stock-ins and stock-outs are also kept as order records,
            // under "inventory/storein" or "inventory/exwarehouse", newest first.
            if (!asset && type <= 2) {
                Map<String, Object> rec = new LinkedHashMap<>(p);
                // customerType 1, 2 or 3 picks index 0, 1 or 2 of the arrays below. A customer is
                // matched by id and named by name, a user by userKey and userName, a car by vkey
                // and carNum.
                int who = Integer.parseInt(first(p, "customerType", "1")) - 1;
                List<Map<String, Object>> whom = who == 1 ? new ArrayList<>(users.values()) : store.getOrDefault(who == 2 ? "link/carinfo" : "inventory/customer", List.of());
                whom.stream().filter(c -> str(c.get(new String[]{"id", "userKey", "vkey"}[who])).equals(str(p.get("customerId"))))
                        .forEach(c -> rec.put("customerName", c.get(new String[]{"name", "userName", "carNum"}[who])));
                store.getOrDefault("inventory/supplier", List.of()).stream().filter(x -> str(x.get("id")).equals(first(p, "supplierId", "")))
                        .forEach(x -> rec.put("supplierName", x.get("supplier")));
                store.getOrDefault("inventory/warehouse", List.of()).stream().filter(x -> str(x.get("id")).equals(first(p, "warehouseId", "")))
                        .forEach(x -> rec.put("warehouseName", x.get("name")));
                rec.putAll(Map.of("id", ++lastId, "receipt", first(p, "receipt", order), "createTime", now(),
                        "createUserName", me == null ? "" : str(me.get("userName")), "commodityNumber", rows.stream().mapToDouble(r -> ((Number) r.get("number")).doubleValue()).sum(),
                        "totalPrice", rows.stream().mapToDouble(r -> Double.parseDouble(first(r, "totalPrice", "0"))).sum()));
                store.computeIfAbsent("inventory/" + op, k -> new ArrayList<>()).add(0, rec);
            }
            return envelope(0, "Saved", null);
        }
        // Commas on both ends make ",3," match warehouse 3 without also matching 13; with none
        // asked, ",," matches every warehouse.
        String warehouses = "," + first(p, "warehouseIds", "warehouseId", "") + ",";
        List<Map<String, Object>> in = moves.stream().filter(m -> warehouses.equals(",,") || warehouses.contains("," + m.get("warehouseId") + ","))
                .filter(m -> first(p, "commodityId", "").isEmpty() || first(p, "commodityId", "").equals(m.get("commodityId")))
                .collect(Collectors.toList());
        Map<String, Double> sums = new LinkedHashMap<>();
        // Sums change numbers per supplier for that query, per goods for the others.
        for (Map<String, Object> m : in)
            sums.merge(m.get(op.equals("getsupplierinventory") ? "supplierId" : "commodityId").toString(), (Double) m.get("changeNumber"), Double::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        if (op.equals("getsupplierinventory")) {
            // Only suppliers with stock left are listed.
            sums.forEach((s, n) -> {
                if (n > 0) out.add(Map.of("id", Integer.parseInt(s), "inventory", n, "supplier", store.getOrDefault("inventory/supplier", List.of())
                        .stream().filter(x -> str(x.get("id")).equals(s)).map(x -> str(x.get("supplier"))).findFirst().orElse("")));
            });
            return page(out);
        }
        if (op.equals("inventoryloglist")) {
            for (Map<String, Object> m : in) {
                Map<String, Object> g = goods.getOrDefault(m.get("commodityId").toString(), Map.of());
                Map<String, Object> row = new LinkedHashMap<>(m);
                row.put("commodityName", str(g.get("name")));
                row.put("unitName", str(g.get("unitName")));
                row.put("warehouseName", store.getOrDefault("inventory/warehouse", List.of()).stream()
                        .filter(x -> str(x.get("id")).equals(m.get("warehouseId"))).map(x -> str(x.get("name"))).findFirst().orElse(""));
                // The flow is listed newest first.
                out.add(0, row);
            }
            return page(out);
        }
        for (Map<String, Object> g : goods.values()) {
            double n = sums.getOrDefault(str(g.get("id")), 0.0);
            boolean warn = !str(g.get("lowerLimit")).isEmpty() && n < Double.parseDouble(str(g.get("lowerLimit")));
            // The stock list shows goods with non-zero stock, or all goods when isInclueZero is 1.
            // The early-warning list shows goods whose stock is below their lowerLimit; a goods
            // item without one never warns.
            if (op.equals("inventorylist") ? n != 0 || "1".equals(first(p, "isInclueZero", "0")) : warn)
                out.add(Map.of("id", g.get("id"), "commodityId", g.get("id"), "commodityName", str(g.get("name")), "unitName",
                        str(g.get("unitName")), "commodityTypeName", str(g.get("commodityTypeName")), "inventory", op.equals("inventorylist") ? str(n) : n));
        }
        return page(out);
    }

    /**
     * Problem vehicles (Link/faultCar*, the newer screens): a report (faultCarAdd) of a car (Link/carInfoAdd, by vkey, with its
     * plate) waits to be claimed (status 1), a repair or a fault after its category's isRepair (Link/faultTypeAdd); the lists split by tab and status; a claim (faultCarClaim) sets the
     * state its handler picks (3 being repaired, 4 done); the home page counts them.
     */
    private Map<String, Object> faultCars(String op, Map<String, Object> p) {
        List<Map<String, Object>> cars = store.computeIfAbsent("link/faultcar", k -> new ArrayList<>());
        // The report of that id, or a new map, which the add path fills and stores.
        Map<String, Object> car = cars.stream().filter(c -> str(c.get("id")).equals(str(p.get("id")))).findFirst().orElse(new LinkedHashMap<>());
        switch (op) {
            case "add":
                car.putAll(p);
                // The id from the shared counter replaces any id sent. images is split at commas,
                // so an empty one gives a list holding one empty name.
                car.putAll(Map.of("id", ++lastId, "status", 1, "isRepair", 0, "imageList", List.of(str(p.get("images")).split(",")),
                        "createTime", "2026-12-14 08:00:00"));
                // The report takes isRepair and the name of its category from the fault type it
                // names.
                store.getOrDefault("link/faulttype", List.of()).stream().filter(t -> str(t.get("id")).equals(str(p.get("faultId"))))
                        .forEach(t -> car.putAll(Map.of("isRepair", t.get("isRepair"), "faultTypeStr", str(t.get("title")))));
                store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> str(c.get("vkey")).equals(str(p.get("vkey"))))
                        .forEach(c -> car.put("carNum", c.get("carNum"))); // the plate of the car reported
                cars.add(car);
                return envelope(0, "Saved", car);
            case "claim":
                // The fields sent, the status the handler picked among them, are copied onto the
                // report. An unknown id changes only a map that is not stored.
                car.putAll(p);
                return envelope(0, "Saved", null);
            case "claimdetail":
                car.put("images", car.get("imageList"));
                return envelope(0, "", car);
            case "apphomepage":
                return envelope(0, "", Map.of("isDisplayTopData", 1, "faultCarCount", cars.size(), "beClaimedCount",
                        cars.stream().filter(c -> "1".equals(str(c.get("status")))).count(), "reparingCount",
                        cars.stream().filter(c -> "3".equals(str(c.get("status")))).count()));
            default:
                // Lists reports of the kind asked (isRepair, 0 by default) and, when a status is
                // sent, of that status.
                List<Map<String, Object>> list = cars.stream().filter(c -> str(c.get("isRepair")).equals(first(p, "isRepair", "0"))
                        && (str(p.get("status")).isEmpty() || str(c.get("status")).equals(str(p.get("status"))))).collect(Collectors.toList());
                return page(list);
        }
    }

    /**
     * Commands: Device/doCmd refuses (479) a command without the company's command password while it is on
     * (Company/instructionUpdate, passwordSwitch 1); a command sent is logged (Device/gpsCmdLogList, by the device's vkey,
     * and its detail), named as Device/gpsCmdAdd stored it. The photo command (the cmdKey Link/carPhotoList names with the
     * vehicle's device) adds a photo, listed by day. A device's commands (Device/gpsCmdList) come with the device. Sensor settings (Device/carExtDeviceBatchUpdate) bind to each vehicle
     * sent the device Device/gpsAdd stored for it; the vehicle picker (carExtDeviceSelectCarList) lists those vehicles with a
     * device, set (isSet 1) or not, in one group.
     */
    private Map<String, Object> commands(String path, Map<String, Object> p) {
        List<Map<String, Object>> log = store.computeIfAbsent("device/gpscmdlog", k -> new ArrayList<>());
        List<Map<String, Object>> photos = store.computeIfAbsent("link/carphoto", k -> new ArrayList<>());
        // The device is found by deviceId, or by vkey when one is sent; otherwise an empty map,
        // whose fields read as "".
        Map<String, Object> device = store.getOrDefault("device/gps", List.of()).stream().filter(d -> str(d.get("deviceId"))
                .equals(str(p.get("deviceId"))) || !str(p.get("vkey")).isEmpty() && str(d.get("vkey")).equals(str(p.get("vkey"))))
                .findFirst().orElse(new LinkedHashMap<>());
        String now = now();
        List<Map<String, Object>> ext = store.computeIfAbsent("device/carextdevice", k -> new ArrayList<>());
        // Each vkey needs a device. The first without one stops with an error, and the vehicles
        // before it are already saved.
        if (path.endsWith("batchupdate")) for (String vkey : str(p.get("vkeys")).split(",")) {
            Map<String, Object> car = store.getOrDefault("device/gps", List.of()).stream().filter(d -> vkey.equals(str(d.get("vkey"))))
                    .findFirst().orElse(null);
            if (car == null) return envelope(1, "No device on this vehicle", null);
            // One sensor setting per vehicle: saving again replaces the old one.
            ext.removeIf(e -> vkey.equals(e.get("vkey")));
            Map<String, Object> set = new LinkedHashMap<>(p);
            set.putAll(Map.of("vkey", vkey, "deviceId", str(car.get("deviceId")), "carNum", str(car.get("carNum")), "comPortStr",
                    first(p, "comPort", ""), "createTime", now));
            ext.add(set);
        }
        if (path.endsWith("batchupdate")) return envelope(0, "Saved", null);
        if (path.endsWith("extdevicelist")) return page(ext);
        if (path.endsWith("extdevicedetail")) return envelope(0, "", ext.stream().filter(e -> e.get("deviceId").equals(p.get("deviceId")))
                .findFirst().orElse(null));
        if (path.endsWith("selectcarlist")) {
            // Devices that carry a vkey, split by whether a sensor setting exists for them; isSet
            // 1 asks for those that have one.
            List<Object> cars = store.getOrDefault("device/gps", List.of()).stream().filter(d -> !str(d.get("vkey")).isEmpty() && ext.stream()
                    .anyMatch(e -> e.get("vkey").equals(d.get("vkey"))) == first(p, "isSet", "0").equals("1"))
                    .map(d -> Map.of("vkey", d.get("vkey"), "carNum", str(d.get("carNum")))).collect(Collectors.toList());
            return envelope(0, "", cars.isEmpty() ? List.of() : List.of(Map.of("groupId", 1, "groupName", "All", "carCount", cars.size(),
                    "subList", cars)));
        }
        if (path.equals("device/gpscmdlist")) {
            Map<String, Object> reply = envelope(0, "", store.getOrDefault("device/gpscmd", List.of()));
            reply.put("extraInfo", device);
            return reply;
        }
        if (path.equals("link/carphotolist")) {
            // Photos are grouped by day in the order kept, which is newest first.
            Map<String, List<Object>> days = new LinkedHashMap<>();
            photos.stream().filter(f -> f.get("deviceId").equals(device.get("deviceId"))).forEach(f -> days.computeIfAbsent(
                    str(f.get("createTime")).substring(0, 10), d -> new ArrayList<>()).add(f));
            Map<String, Object> reply = envelope(0, "", days.entrySet().stream().map(d -> Map.of("date", d.getKey(), "picInfos",
                    d.getValue())).collect(Collectors.toList()));
            // The photo command's key goes along so the screen can send Device/doCmd with it.
            reply.put("extraInfo", Map.of("cmdKey", "takePhoto", "deviceId", str(device.get("deviceId"))));
            return reply;
        }
        if (path.endsWith("list")) return page(log.stream().filter(l -> str(p.get("vkey")).isEmpty()
                || str(l.get("vkey")).equals(str(p.get("vkey")))).collect(Collectors.toList()));
        if (path.endsWith("detail")) return envelope(0, "", log.stream().filter(l -> str(l.get("id")).equals(str(p.get("id"))))
                .findFirst().orElse(null));
        // All instruction records are merged in order, later fields overriding earlier ones.
        Map<String, Object> lock = store.getOrDefault("company/instruction", List.of()).stream().reduce(new LinkedHashMap<>(),
                (a, b) -> { a.putAll(b); return a; });
        // While passwordSwitch is 1, a command without the matching commandPassword is refused
        // with 479 and is not logged.
        if (str(lock.get("passwordSwitch")).equals("1") && !str(lock.get("commandPassword")).equals(str(p.get("commandPassword"))))
            return envelope(479, "Enter the command password", null);
        String cmdKey = str(p.get("cmdKey"));
        // The log entry is named by the stored command's title, or by its key when none is stored.
        log.add(0, new LinkedHashMap<>(Map.of("id", ++lastId, "deviceId", str(p.get("deviceId")), "carNum", str(device.get("carNum")),
                "vkey", str(device.get("vkey")), "cmdName", store.getOrDefault("device/gpscmd", List.of()).stream().filter(c -> cmdKey
                        .equals(str(c.get("cmdKey")))).map(c -> str(c.get("title"))).findFirst().orElse(cmdKey), "modifyTime", now, "status", 1)));
        // A photo command adds a photo for that device, which Link/carPhotoList then lists.
        if (cmdKey.equals("takePhoto")) photos.add(0, new LinkedHashMap<>(Map.of("id", ++lastId, "picKey", "photo" + lastId + ".jpg",
                "createTime", now, "deviceId", str(p.get("deviceId")))));
        return envelope(0, "Sent", null);
    }

    /**
     * A day's cars (Link/carDailyInfo, by date): each car stored (Link/carInfoAdd) with its count of the loads the load form
     * recorded (Report/jobLogAdd) that day, and the day's cars, cars that ran and loads.
     */
    private Map<String, Object> carDailyInfo(Map<String, Object> p) {
        String date = first(p, "date", "");
        // Loads whose jobDate starts with the date asked; no date matches every load.
        List<Map<String, Object>> loads = store.getOrDefault("report/joblog", List.of()).stream().filter(l -> str(l.get("jobDate")).startsWith(date))
                .collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> car : store.getOrDefault("link/carinfo", List.of())) {
            long qty = loads.stream().filter(l -> str(l.get("vkey")).equals(str(car.get("vkey")))).count();
            rows.add(new LinkedHashMap<>(Map.of("vkey", str(car.get("vkey")), "carNum", str(car.get("carNum")), "date", date, "qty", qty,
                    "userKey", str(car.get("userKey")), "groupId", Integer.parseInt(first(car, "groupId", "0")))));
        }
        Map<String, Object> reply = page(rows);
        // runQty counts the cars with at least one load (qty is the Long from count()).
        reply.put("extraInfo", Map.of("dateFrom", date, "dateTo", date, "carQty", rows.size(), "runQty", rows.stream()
                .filter(r -> (Long) r.get("qty") > 0).count(), "shipmentQty", loads.size(), "hideKm", 0));
        return reply;
    }

    /**
     * Output by loading and unloading point (Report/getShipmentBySite): the loads the load form recorded (Report/jobLogAdd: a car's
     * load on a job, with the tons loaded and unloaded and its price) whose jobDate lies in dateFrom..dateTo, of the loading
     * (bsId) and unloading point (unloadingSiteId) asked, a row per job (Shipment/jobAdd: its loading point, Shipment/bsNameAdd,
     * and unloading point, Shipment/unloadingSiteAdd) with its count of loads, tons and what its price (Shipment/jobPriceAdd,
     * else the job's default price: isDefault 0, as the price form sends "yes") makes of them: loading, unloading and freight
     * money per load, or per ton where the price's unit is not 1 (as JobPriceModel.isShowTon reads the units), the bonus its
     * percentage of the freight; with the totals.
     */
    private Map<String, Object> shipmentBySite(Map<String, Object> p) {
        String from = first(p, "dateFrom", ""), to = first(p, "dateTo", "9999");
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> load : store.getOrDefault("report/joblog", List.of())) {
            // The day part of jobDate, for comparing with dateFrom and dateTo.
            String day = str(load.get("jobDate")).substring(0, Math.min(10, str(load.get("jobDate")).length()));
            Map<String, Object> job = store.getOrDefault("shipment/job", List.of()).stream().filter(j -> str(j.get("id")).equals(str(load.get("jobId"))))
                    .findFirst().orElse(Map.of());
            // bsId or unloadingSiteId 0 (none sent) means all; any other value must equal the
            // job's point.
            if (day.compareTo(from) < 0 || day.compareTo(to) > 0 || !first(p, "bsId", "0").matches("0|" + first(job, "bsId", ""))
                    || !first(p, "unloadingSiteId", "0").matches("0|" + first(job, "unloadingSiteId", ""))) continue;
            // The load's own price by priceId, or the job's default price when the load names
            // none.
            Map<String, Object> price = store.getOrDefault("shipment/jobprice", List.of()).stream().filter(pr -> str(pr.get("jobId")).equals(str(load.get("jobId")))
                    && (str(pr.get("id")).equals(first(load, "priceId", "")) || first(load, "priceId", "0").equals("0") && first(pr, "isDefault", "-1").equals("0")))
                    .findFirst().orElse(Map.of());
            double ton = Double.parseDouble(first(load, "ton", "0")), unloadingTon = Double.parseDouble(first(load, "unloadingTon", "0"));
            // The freight price is "price"; the others are loadingPrice and unloadingPrice. Each
            // is per load when its unit is 1 and per ton otherwise. loadingPrice 20 with unit 2 on
            // 15 t gives 300; with unit 1 it gives 20.
            java.util.function.BiFunction<String, Double, Double> money = (kind, tons) -> Double.parseDouble(first(price, kind.equals("shipment") ? "price" : kind + "Price", "0"))
                    * (first(price, kind + "Unit", "1").equals("1") ? 1 : tons);
            double freight = money.apply("shipment", ton);
            Map<String, Object> row = rows.computeIfAbsent(str(load.get("jobId")), k -> new LinkedHashMap<>(Map.of("jobId", Integer.parseInt(first(job, "id", "0")),
                    "bsId", Integer.parseInt(first(job, "bsId", "0")), "bsName", named("shipment/bsname", job.get("bsId"), "bsName"),
                    "unloadingSiteId", Integer.parseInt(first(job, "unloadingSiteId", "0")), "unloadingSite", named("shipment/unloadingsite", job.get("unloadingSiteId"), "unloadingSite"),
                    "qty", 0, "ton", 0.0, "unloadingTon", 0.0, "bsPrice", 0.0, "unlPrice", 0.0)));
            row.putIfAbsent("subtotal", 0.0);
            row.putIfAbsent("bonus", 0.0);
            // Each total is rounded to two places after each load is added. The bonus is the
            // freight times bonusPercent / 100: freight 500 at 10 gives 50.
            for (Object[] add : new Object[][]{{"ton", ton}, {"unloadingTon", unloadingTon}, {"bsPrice", money.apply("loading", ton)},
                    {"unlPrice", money.apply("unloading", unloadingTon)}, {"subtotal", freight}, {"bonus", freight * Double.parseDouble(first(price, "bonusPercent", "0")) / 100}})
                row.put((String) add[0], Math.round(((Double) row.get(add[0]) + (Double) add[1]) * 100) / 100.0);
            row.put("qty", (Integer) row.get("qty") + 1);
        }
        List<Map<String, Object>> list = new ArrayList<>(rows.values());
        java.util.function.ToDoubleFunction<String> sum = k -> Math.round(list.stream().mapToDouble(r -> ((Number) r.get(k)).doubleValue()).sum() * 100) / 100.0;
        Map<String, Object> reply = page(list);
        // totalCount is the number of loads, read from the rounded sum and cut to a long.
        reply.put("extraInfo", Map.of("totalCount", (long) sum.applyAsDouble("qty"), "totalTon", sum.applyAsDouble("ton"),
                "totalUnloadingTon", sum.applyAsDouble("unloadingTon"), "bsTotalPrice", sum.applyAsDouble("bsPrice"),
                "unlTotalPrice", sum.applyAsDouble("unlPrice"), "totalPrice", sum.applyAsDouble("subtotal"), "totalBonus", sum.applyAsDouble("bonus")));
        return reply;
    }

    /**
     * Route prices (Shipment/jobPriceAdd, jobPriceUpdate): a price's detail (Shipment/jobPriceDetail; none for a new one, id 0)
     * carries the units the price form offers (1 a load, 2 a ton, as JobPriceModel.isShowTon reads them) and its income (1) and
     * expenditure (-1) ways; a job's prices (Shipment/listByJob) are those for the car group asked or for all (groupId 0 or -1),
     * with their units' and group's names.
     */
    private Map<String, Object> jobPrices(String lower, String path, Map<String, Object> p) {
        List<Map<String, Object>> units = List.of(Map.of("unitId", 1, "unitName", "load"), Map.of("unitId", 2, "unitName", "t"));
        if (lower.endsWith("detail")) {
            // Stored in "shipment/jobprice". Id 0, a new price, matches no item and answers null
            // with the option lists.
            Map<String, Object> reply = items(path, p);
            reply.put("extraInfo", Map.of("unitList", units, "inOutList", List.of(Map.of("unitId", 1, "unitName", "Income"),
                    Map.of("unitId", -1, "unitName", "Expenditure")), "isHasBsPriceAuth", 1, "isHasUnloadPriceAuth", 1));
            return reply;
        }
        String group = first(p, "carGroupId", "0");
        // carGroupId 0 lists all of the job's prices; any other group lists prices for that group
        // or for all groups (0 or -1).
        List<Map<String, Object>> prices = store.getOrDefault("shipment/jobprice", List.of()).stream().filter(pr -> str(pr.get("jobId"))
                .equals(str(p.get("jobId"))) && (group.equals("0") || first(pr, "groupId", "0").matches("0|-1|" + group))).collect(Collectors.toList());
        for (Map<String, Object> pr : prices) {
            // Each kind's unit id is named from the two units; a kind with no unit gets "".
            for (String kind : List.of("loading", "unloading", "shipment", "bonus")) pr.put(kind + "UnitDesc", units.stream()
                    .filter(u -> str(u.get("unitId")).equals(first(pr, kind + "Unit", ""))).map(u -> u.get("unitName")).findFirst().orElse(""));
            pr.put("groupName", first(pr, "groupId", "0").matches("0|-1") ? "All" : named("link/cargroup", pr.get("groupId"), "groupName"));
        }
        return page(prices);
    }

    /**
     * Fuel: the cars to set a tank for (Link/batchUpdateTankCarList, the stored cars by group); a tank set for several cars
     * (Link/carFuelTankBatchSave, vkeys) is stored as each car's tank, which the tank list lists; a car's consumption curve
     * for a day (Link/carFuelConsumeLineChart): its points sent as Link/carFuelConsumePointAdd, with the day's totals (empty
     * and loaded km, fuel and averages) sent as Link/carFuelConsumeHeadAdd as the extra info.
     */
    private Map<String, Object> fuel(String path, Map<String, Object> p) {
        // The cars to set a tank for are the cars by group, as Link/selectCarListByGroup answers
        // them.
        if (path.endsWith("batchupdatetankcarlist")) return groupsSendsUploads("link/selectcarlistbygroup", p);
        if (path.endsWith("carfueltankbatchsave")) {
            List<Map<String, Object>> tanks = store.computeIfAbsent("link/carfueltank", k -> new ArrayList<>());
            // Each vehicle named gets a new tank record with all fields sent, without removing
            // earlier ones.
            for (String vkey : str(p.get("vkeys")).split(",")) {
                Map<String, Object> tank = new LinkedHashMap<>(p);
                tank.remove("vkeys");
                tank.put("id", ++lastId);
                tank.put("vkey", vkey);
                store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> vkey.equals(str(c.get("vkey"))))
                        .forEach(c -> tank.put("carNum", c.get("carNum")));
                tanks.add(tank);
            }
            return envelope(0, "Saved", null);
        }
        String vkey = str(p.get("vkey"));
        Map<String, Object> reply = envelope(0, "", store.getOrDefault("link/carfuelconsumepoint", List.of()).stream()
                .filter(i -> vkey.equals(str(i.get("vkey")))).collect(Collectors.toList()));
        // The first head stored for the car, else just its vkey.
        reply.put("extraInfo", store.getOrDefault("link/carfuelconsumehead", List.of()).stream()
                .filter(i -> vkey.equals(str(i.get("vkey")))).findFirst().orElse(Map.of("vkey", vkey)));
        return reply;
    }

    /**
     * Fences: the fence list (Link/fenceSimpleList) lists the fences the fence form saved (Link/fenceAdd/fenceUpdate), with
     * their count; a speed setting (Link/setFenceOverSpeed) sets the overSpeed of the fences of those ids; fence management (Link/fenceManagement) names the fence functions in the app (the fence list by its old
     * name, tasks, running tasks, cycles, speed settings, monitoring, driving routes) and counts the fences. Fence tasks and a fence's cars: see below.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> fences(String path, Map<String, Object> p) {
        // Counted before any change, for the fence list's total and the management page.
        int count = store.getOrDefault("link/fence", List.of()).size();
        if (path.equals("link/setfenceoverspeed")) {
            List<String> ids = Arrays.asList(str(p.get("ids")).split(","));
            store.getOrDefault("link/fence", List.of()).stream().filter(f -> ids.contains(str(f.get("id")))).forEach(f -> f.put("overSpeed", p.get("overSpeed")));
            return envelope(0, "Saved", null);
        }
        if (path.equals("link/fencetasklist")) { // a task can be deleted (its row's long press); its row counts its fences and cars, names its cycle
            Map<String, Object> reply = items("Link/fenceTaskList", p);
            ((List<Map<String, Object>>) reply.get("results")).forEach(t -> t.putAll(Map.of("isDelete", 1, "cycleStr", named("link/fencecycle", t.get("cycleId"), "name"),
                    "fenceCount", str(t.get("fenceIds")).split(",").length, "particCarCount", str(t.get("vkeys")).split(",").length)));
            return reply;
        }
        if (path.equals("link/fencetaskupdatedetail")) { // the task's fence ids and car keys as lists, for its edit form
            Map<String, Object> task = store.getOrDefault("link/fencetask", List.of()).stream().filter(t -> str(t.get("id")).equals(str(p.get("id"))))
                    .findFirst().orElse(Map.of());
            // Empty parts are dropped, so a task without fences or cars answers empty lists.
            return envelope(0, "", Map.of("fenceIds", Arrays.stream(str(task.get("fenceIds")).split(",")).filter(s -> !s.isEmpty())
                    .map(Integer::valueOf).collect(Collectors.toList()), "vkeys", Arrays.stream(str(task.get("vkeys")).split(","))
                    .filter(s -> !s.isEmpty()).collect(Collectors.toList())));
        }
        // A fence's cars: the picker lists every vehicle, ticked when on that fence; saving sets the fence's cars.
        Map<String, Object> fence = store.getOrDefault("link/fence", List.of()).stream().filter(f -> str(f.get("id")).equals(str(p.get("fenceId"))))
                .findFirst().orElse(new LinkedHashMap<>());
        // The car keys on the fence; none when the fence is unknown or has no cars.
        List<String> on = Arrays.asList(str(fence.get("vkeys")).split(","));
        if (path.equals("link/fencecarupdatecars")) {
            fence.put("vkeys", str(p.get("vkeys")));
            // Stores the cars sent, replacing the fence's earlier ones; an empty vkeys gives a
            // count of 0.
            fence.put("carCount", str(p.get("vkeys")).isEmpty() ? 0 : str(p.get("vkeys")).split(",").length);
            return envelope(0, "Saved", null);
        }
        if (path.startsWith("link/fencecar")) {
            // "link/fencecarcarfencelist" (the picker) lists every stored car, ticked when on the
            // fence; the fence's car list lists only its cars.
            Map<String, Object> reply = envelope(0, "", store.getOrDefault("link/carinfo", List.of()).stream()
                    .filter(c -> path.contains("carfence") || on.contains(str(c.get("vkey"))))
                    .map(c -> Map.of("id", c.get("id"), "vkey", str(c.get("vkey")), "carNum", str(c.get("carNum")),
                            "isSelected", on.contains(str(c.get("vkey"))) ? 1 : 0)).collect(Collectors.toList()));
            reply.put("endMark", 1);
            return reply;
        }
        // Fence monitoring lists the fences (by name); a fence's monitoring map has the fence and no tracked car here.
        if (path.equals("link/fencemonitoring")) {
            // Only page and size are passed, so no other field sent acts as a filter; the name is
            // then checked by hand against fenceName.
            Map<String, Object> reply = items("Link/fenceList", new LinkedHashMap<>(Map.of("page", first(p, "page", "1"), "size", first(p, "size", "0"))));
            ((List<Map<String, Object>>) reply.get("results")).removeIf(f -> !str(f.get("fenceName")).contains(str(p.get("fenceName"))));
            return reply;
        }
        if (path.equals("link/fencemonitoringdetail")) {
            Map<String, Object> reply = envelope(0, "", List.of());
            reply.put("extraInfo", store.getOrDefault("link/fence", List.of()).stream().filter(f -> str(f.get("id")).equals(str(p.get("id")))).findFirst().orElse(null));
            return reply;
        }
        if (path.equals("link/routeismapupdate")) { // a driving route shown on the map or not
            store.getOrDefault("link/routeindentyfy", List.of()).stream().filter(r -> str(r.get("id")).equals(str(p.get("id")))).forEach(r -> r.put("isMap", p.get("isMap")));
            return envelope(0, "Saved", null);
        }
        if (path.equals("link/fencesimplelist")) {
            Map<String, Object> reply = items("Link/fenceList", p);
            reply.put("extraInfo", Map.of("countTotal", count));
            return reply;
        }
        List<Map<String, Object>> functions = new ArrayList<>();
        for (String cls : List.of("brameTra.enclosure.view.EnclosureActivity", "brameTra.fix.ui.activity.enclosure.task.TasksAllActivity",
                "brameTra.fix.ui.activity.enclosure.task.TasksOngoingListActivity", "brameTra.fix.ui.activity.enclosure.CycleSettingActivity",
                "brameTra.fix.ui.activity.enclosure.EnclosureSpeedSetListActivity", "brameTra.fix.ui.activity.enclosure.EnclosureControlActivity",
                "brameTra.fix.ui.activity.enclosure.route.RouteListActivity")) {
            // Only functions whose screen class is present in the build are named.
            if (FleetServer.class.getClassLoader().getResource(cls.replace('.', '/') + ".class") == null) continue;
            // "TasksOngoingListActivity" gives "Tasks Ongoing List".
            String name = cls.replaceFirst(".*\\.", "").replaceFirst("Activity$", "").replaceAll("([a-z])([A-Z])", "$1 $2");
            functions.add(Map.of("icon", "", "name", name, "value", "", "aodAct", cls));
        }
        // The monitored cars are the cars on some fence, of all the company's cars.
        long monitored = store.getOrDefault("link/fence", List.of()).stream().flatMap(f -> Arrays.stream(str(f.get("vkeys")).split(",")))
                .filter(k -> !k.isEmpty()).distinct().count();
        return envelope(0, "", Map.of("itemInfos", functions, "displayItemInfos", List.of(), "isHasFenceCount", 1, "fenceCount", count,
                "isHasMonitCarCount", 1, "monitCarCount", monitored, "carCount", store.getOrDefault("link/carinfo", List.of()).size()));
    }

    /**
     * Card-repair approvals (User/repairApproval*): a request (repairApprovalAdd) waits (status 0) in the approver's list
     * (repairMyApprovalList, type 1 waiting, 2 decided) and the requester's (repairMyRequestList); agree passes it (1), reject
     * refuses it (-1) with its reason, revoke withdraws (removes) it; the detail answers it by id.
     */
    private Map<String, Object> repairApprovals(String path, Map<String, Object> p) {
        List<Map<String, Object>> all = store.computeIfAbsent("user/repairapproval", k -> new ArrayList<>());
        Map<String, Object> found = all.stream().filter(r -> str(r.get("id")).equals(str(p.get("id")))).findFirst().orElse(null);
        // Removes "user/", leaving the operation name.
        String op = path.substring(5);
        if (op.equals("repairapprovaladd")) {
            Map<String, Object> request = new LinkedHashMap<>(p);
            // The requester's name and the time are fixed, and the status starts at 0.
            request.putAll(Map.of("id", ++lastId, "status", 0, "requesterName", "Me", "createTime", "2026-12-14 08:00:00"));
            all.add(request);
            return envelope(0, "Saved", request);
        }
        if (op.equals("repairapprovaldetail")) return envelope(0, "", found);
        // A revoke removes the request, which then disappears from every list.
        if (op.equals("repairapprovalrevoke")) all.remove(found);
        if (found != null && op.matches("repairapproval(agree|reject)")) found.put("status", op.endsWith("agree") ? 1 : -1);
        if (found != null && op.endsWith("reject")) found.put("rejectReason", p.get("rejectReason"));
        // Every non-list operation answers "Done", even for an unknown id.
        if (!op.endsWith("list")) return envelope(0, "Done", null);
        String type = first(p, "type", "0");
        // Type 1 lists the waiting requests (status 0), type 2 those decided, and any other type
        // all of them. The approver's and the requester's lists are the same.
        return page(all.stream().filter(r -> type.equals("1") ? "0".equals(str(r.get("status")))
                : !type.equals("2") || !"0".equals(str(r.get("status")))).collect(Collectors.toList()));
    }

    /**
     * Goods units, batches and serial numbers: the goods form's units (Expend/expendTypeUnit) are the company's (Company/unitAdd)
     * and goods and assets keep their unit's and category's names, listed with their stock; a warehouse's batches of a goods (Inventory/selectBatchAndSerialList) are summed from the
     * stock movements per batch, each with the serial numbers it holds; Inventory/checkUpSerial answers those of the serial
     * numbers sent that are already in stock (type 1, stocking in) or not in the warehouse (type 2, stocking out). The old
     * maintenance reminders (Link/remindList) are those added (Link/remindAdd) and the km cycles set for the cars (see maint), with the km left (negative: past).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> unitsBatchesSerials(String lower, String path, Map<String, Object> p) {
        List<Map<String, Object>> units = store.getOrDefault("company/unit", List.of());
        if (lower.equals("expend/expendtypeunit"))
            return envelope(0, "", java.util.stream.Stream.concat(store.getOrDefault("expend/expendtypeunit", List.of()).stream(),
                    units.stream().map(u -> Map.of("unitId", u.get("id"), "unitName", str(u.get("unitName"))))).collect(Collectors.toList()));
        if (lower.startsWith("inventory/commodity") || lower.startsWith("inventory/assets")) {
            units.stream().filter(u -> str(u.get("id")).equals(str(p.get("unit")))).forEach(u -> p.put("unitName", u.get("unitName")));
            // and their category's name (a category or one of its sub-categories, of goods or of assets)
            store.getOrDefault(lower.replaceFirst("(add|update|list)$", "type"), List.of()).stream()
                    .flatMap(c -> java.util.stream.Stream.concat(java.util.stream.Stream.of(c), ((List<Map<String, Object>>) c.get("subList")).stream()))
                    .filter(c -> str(c.get("id")).equals(str(p.get("commodityTypeId")))).forEach(c -> p.put("commodityTypeName", c.get("name")));
            // Goods go to "inventory/commodity" and assets to "inventory/assets".
            Map<String, Object> reply = items(path, p);
            // A goods list names each goods' stock (in the warehouse asked for)
            if (lower.endsWith("list")) ((List<Map<String, Object>>) reply.get("results")).forEach(g -> g.put("inventory",
                    held(store.getOrDefault("inventory/movement", List.of()), str(g.get("id")), first(p, "warehouseId", ""), null, null)));
            return reply;
        }
        if (lower.equals("link/remindlist")) {
            // Called only for its first step, which recomputes every car's maintenance settings;
            // its answer is not used.
            maint("maintlog", new LinkedHashMap<>());
            List<Map<String, Object>> reminders = new ArrayList<>(store.getOrDefault("link/remind", List.of()));
            for (Map<String, Object> set : store.getOrDefault("link/carmaintset", List.of())) {
                String carNum = store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> str(c.get("vkey")).equals(str(set.get("vkey"))))
                        .map(c -> str(c.get("carNum"))).findFirst().orElse("");
                // km is the cycle and cycleWorkMil the km run since the start, so a 5000 km cycle
                // with 5200 run shows −200 left.
                int km = Integer.parseInt(first(set, "km", "0")), run = Integer.parseInt(first(set, "cycleWorkMil", "0"));
                // Only km cycles become reminders, and only for cars whose plate holds the keyWord
                // (all of them when none is sent).
                if (km > 0 && carNum.contains(first(p, "keyWord", "")))
                    reminders.add(Map.of("id", set.get("id"), "vkey", str(set.get("vkey")), "carNum", carNum, "cycleNum", km, "cycleWorkNum", run,
                            "totalNum", run, "remindNum", km - run, "remindMil", km - run, "cycleStartDate", first(set, "cycleWorkDate", ""), "unit", "km"));
            }
            return page(reminders);
        }
        List<Map<String, Object>> moves = store.getOrDefault("inventory/movement", List.of());
        String goods = first(p, "commodityId", ""), warehouse = first(p, "warehouseId", "");
        if (lower.endsWith("checkupserial")) {
            boolean in = "1".equals(str(p.get("type")));
            // When stocking in (type 1), a serial number already held anywhere is refused. When
            // stocking out, a serial number not held in that warehouse is refused. For example,
            // "S1,S2" with S2 already held, stocking in, answers "S2".
            String bad = Arrays.stream(str(p.get("serialNum")).split(",")).filter(s -> in == held(moves, goods, in ? "" : warehouse, null, s) > 0)
                    .collect(Collectors.joining(","));
            return envelope(0, bad.isEmpty() ? "The serial numbers can be used" : "Some serial numbers cannot be used", bad.isEmpty() ? null : bad);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        // Each distinct batch of the goods in this warehouse, in the order it first moved.
        moves.stream().filter(m -> goods.equals(m.get("commodityId")) && warehouse.equals(m.get("warehouseId")) && !str(m.get("batchNumber")).isEmpty())
                .map(m -> str(m.get("batchNumber"))).distinct().forEach(b -> {
                    double n = held(moves, goods, warehouse, b, null);
                    // The serial numbers of that batch that are still held.
                    List<Map<String, Object>> serials = moves.stream().filter(m -> b.equals(m.get("batchNumber")) && !str(m.get("serialNumber")).isEmpty())
                            .map(m -> str(m.get("serialNumber"))).distinct().filter(s -> held(moves, goods, warehouse, b, s) > 0)
                            .map(s -> Map.<String, Object>of("batchNumber", b, "serialNumber", s)).collect(Collectors.toList());
                    // Only batches with stock left are listed.
                    if (n > 0) out.add(Map.of("id", out.size() + 1, "batchNumber", b, "inventory", n, "subList", serials));
                });
        return page(out);
    }

    /** Stock of a goods summed from the movements, in a warehouse ("" any), of a batch and serial number (null any). */
    private static double held(List<Map<String, Object>> moves, String goods, String warehouse, String batch, String serial) {
        // The sum of the change numbers of the goods' movements that match. Stock-ins add and
        // stock-outs subtract, so what is left is what is held.
        return moves.stream().filter(m -> goods.equals(m.get("commodityId")) && (warehouse.isEmpty() || warehouse.equals(m.get("warehouseId")))
                && (batch == null || batch.equals(str(m.get("batchNumber")))) && (serial == null || serial.equals(str(m.get("serialNumber")))))
                .mapToDouble(m -> (Double) m.get("changeNumber")).sum();
    }

    /** Why the stock refuses these movements: a serial number stocked in twice, or more taken from a batch or serial number than it holds. */
    private static String batchOrSerialShort(List<Map<String, Object>> moves, List<Map<String, Object>> made) {
        // Each new movement is checked against the stored ones plus the new ones already checked,
        // so two rows of one request cannot draw on the same stock.
        List<Map<String, Object>> seen = new ArrayList<>(moves);
        for (Map<String, Object> m : made) {
            String goods = str(m.get("commodityId")), batch = str(m.get("batchNumber")), serial = str(m.get("serialNumber"));
            double change = (Double) m.get("changeNumber");
            // A serial number can be stocked in only while none of it is held.
            if (!serial.isEmpty() && m.get("type").equals(1) && held(seen, goods, "", null, serial) > 0)
                return "Serial number " + serial + " is already in stock";
            double n = held(seen, goods, str(m.get("warehouseId")), batch.isEmpty() ? null : batch, serial.isEmpty() ? null : serial);
            // Only movements that name a batch or serial number are held to their stock: batch B
            // holding 3, taken 2 and then 2, refuses the second with "holds only 1". Plain goods
            // may go below zero.
            if (change < 0 && !(batch + serial).isEmpty() && n + change < 0)
                return serial.isEmpty() ? "Batch " + batch + " holds only " + str(n) : "Serial number " + serial + " is not in stock";
            seen.add(m);
        }
        return null;
    }

    /**
     * The consumption log (Link/carFuelConsumeList): the days stored by Link/carFuelConsumeAdd, of one vehicle when vkey is
     * given, with their totals as the extra info: fuel added and consumed, km, the consumption per 100 km over them.
     */
    private Map<String, Object> fuelConsumeList(Map<String, Object> p) {
        String vkey = str(p.get("vkey"));
        List<Map<String, Object>> days = store.getOrDefault("link/carfuelconsume", List.of()).stream()
                .filter(i -> vkey.isEmpty() || vkey.equals(str(i.get("vkey")))).collect(Collectors.toList());
        double[] sum = new double[3];
        for (Map<String, Object> d : days) {
            sum[0] += Double.parseDouble(first(d, "fuelAdd", "0"));
            sum[1] += Double.parseDouble(first(d, "fuelConsume", "0"));
            sum[2] += Double.parseDouble(first(d, "km", "totalKm", "0"));
        }
        Map<String, Object> reply = page(days);
        reply.put("extraInfo", Map.of("countTotal", days.size(), "carRunType", 1, "sumAdd", sum[0], "sumConsume", sum[1],
                "total", sum[2], "kmAvg", sum[2] > 0 ? sum[1] * 100 / sum[2] : 0, "unit", "km"));
        return reply;
    }

    /**
     * The renewal payment screens: the devices (Device/gpsAdd) with the periods offered (1, 2, 3 years at 100.00, 180.00,
     * 300.00) and, for all at once, their sums; the cart holds what Device/shopCartAdd or shopCartBatchAddWithApp put in it
     * (all devices but notDeviceIds at years when isAll is 1, else renewCars {deviceId: years}); a renewal from these screens
     * (Device/gpsBatchRenewalWithApp, the same selection) makes the unpaid order Device/gpsBatchRenewal makes.
     */
    private Map<String, Object> renewalCart(String path, Map<String, Object> p) {
        List<Map<String, Object>> devices = store.getOrDefault("device/gps", List.of());
        // One cart per server, of deviceId to years, kept as the single element of its store list.
        Map<String, Object> cart = store.computeIfAbsent("device/shopcart", k -> new ArrayList<>(List.of(new LinkedHashMap<>()))).get(0);
        // The same prices as renewal(): 180.00 for two years, 100.00 a year otherwise.
        java.util.function.IntFunction<Double> price = y -> y == 2 ? 180.0 : 100.0 * y;
        Map<String, Object> cars = new LinkedHashMap<>();
        // isAll 1 selects every device except those in notDeviceIds, at the years sent. renewCars
        // then adds to or overrides that selection.
        if (str(p.get("isAll")).equals("1")) {
            List<String> not = Arrays.asList(str(p.get("notDeviceIds")).split(","));
            devices.stream().filter(d -> !not.contains(str(d.get("deviceId")))).forEach(d -> cars.put(str(d.get("deviceId")), Integer.parseInt(first(p, "years", "1"))));
        }
        if (!str(p.get("renewCars")).isEmpty()) cars.putAll(gson.fromJson(str(p.get("renewCars")), new TypeToken<Map<String, Object>>() {}.getType()));
        // Years arrive as Double from JSON or as text; str() makes 2.0 "2" before the parse.
        cars.replaceAll((k, y) -> Integer.parseInt(str(y)));
        switch (path) {
            case "device/shopcartadd":
                cart.put(str(p.get("deviceId")), Integer.parseInt(first(p, "year", "years", "1")));
                return envelope(0, "Added", null);
            case "device/shopcartbatchaddwithapp":
                cart.putAll(cars);
                return envelope(0, "Added", null);
            case "device/gpsbatchrenewalwithapp":
                // The selection is handed to the ordinary renewal as JSON, so both screens make
                // the same kind of order.
                return renewal("device/gpsbatchrenewal", Map.of("payType", str(p.get("payType")), "renewCars", gson.toJson(cars)));
            case "device/shopcartlist": {
                List<Map<String, Object>> rows = new ArrayList<>();
                double total = 0;
                for (Map.Entry<String, Object> e : cart.entrySet()) {
                    int y = (Integer) e.getValue();
                    total += price.apply(y);
                    rows.add(Map.of("id", rows.size() + 1, "deviceId", e.getKey(), "carNum", e.getKey(), "years", y, "price", price.apply(y), "isSelect", 1));
                }
                Map<String, Object> reply = envelope(0, "", rows);
                // preferePrice is the saving against 100.00 a year: a two-year row saves 20.00.
                reply.put("extraInfo", Map.of("countTotal", rows.size(), "selectCount", rows.size(), "totalPrice", total, "isSelectAll", 1,
                        "preferePrice", rows.stream().mapToDouble(r -> 100.0 * (Integer) r.get("years") - (Double) r.get("price")).sum()));
                return reply;
            }
            default: {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> d : devices) {
                    // carNum is matched as part of the deviceId; with none sent, every device is
                    // listed.
                    if (!str(d.get("deviceId")).contains(str(p.get("carNum")))) continue;
                    List<Object> periods = new ArrayList<>();
                    for (int y = 1; y <= 3; y++) periods.add(Map.of("title", y + " year", "year", y, "price", price.apply(y), "disCartPrice", 100.0 * y - price.apply(y)));
                    rows.add(Map.of("carNum", first(d, "carNum", "deviceId", ""), "deviceId", str(d.get("deviceId")), "dateFrom", "2027-01-31",
                            "subListV2", periods, "isInShop", cart.containsKey(str(d.get("deviceId"))) ? 1 : 0));
                }
                List<Object> sums = new ArrayList<>();
                // The sums for all devices at once: each term's price and saving times the number
                // of devices.
                for (int y = 1; y <= 3; y++) sums.add(Map.of("title", y + " year", "year", y, "price", devices.size() * price.apply(y), "disCartPrice", devices.size() * (100.0 * y - price.apply(y))));
                Map<String, Object> reply = envelope(0, "", rows);
                reply.put("extraInfo", Map.of("countTotal", rows.size(), "shopCount", cart.size(), "yearList", sums));
                return reply;
            }
        }
    }

    /**
     * The account and company screens: Company/detail answers the company of that key as last saved (Company/update) or as its
     * owner registered it, Company/myQrCode the signed-in user's company with the code that invites to it; a role's detail
     * (User/subAuthUserGroupDetail) offers the car groups stored (Link/carGroupAdd); User/userLogOut cancels the account of
     * that mobile when the code is the one last sent to it, and its tokens stop working. The permissions of a role below its
     * functions are set one by one (User/userSetAuthAppList grades 2 and 3, User/setAuthByModel). A user's companies
     * (Company/joinMyCompanyGroupList) are the one registered and those added (Company/add); Company/changeInUseCompany
     * makes one the user's company in use, which User/getMyInfo then answers.
     */
    private Map<String, Object> account(String path, Map<String, Object> p, String who) {
        if (path.equals("user/userlogout")) {
            String mobile = str(p.get("mobile"));
            // Cancelling needs the code last sent to that mobile. It then removes the user and
            // every token of that mobile, so those tokens get errorCode 9.
            if (str(p.get("code")).isEmpty() || !str(p.get("code")).equals(codes.get(mobile))) return envelope(1, "Wrong verification code", null);
            users.remove(mobile);
            tokens.values().removeIf(mobile::equals);
            return envelope(0, "Account cancelled", null);
        }
        // A role's permissions below a function: its entries (grade 2: view, which has entries of its own, and delete, which asks
        // before it is switched), their entries (grade 3); each on or off for that role as last set (User/setAuthByModel).
        java.util.Set<String> on = path.contains("auth") ? auths.computeIfAbsent(first(p, "userGroupId", "id", ""), k -> new java.util.HashSet<>()) : null;
        if (path.equals("user/setauthbymodel")) {
            // Status 1 switches the entry on; anything else switches it off.
            if (first(p, "status", "0").equals("1")) on.add(str(p.get("id")));
            else on.remove(str(p.get("id")));
            return envelope(0, "Saved", null);
        }
        if (path.equals("user/usersetauthapplist")) {
            int pid = Integer.parseInt(first(p, "pid", "0"));
            List<Map<String, Object>> entries = new ArrayList<>();
            String[] titles = first(p, "grade", "2").equals("2") ? new String[]{"View", "Delete"} : new String[]{"Export"};
            for (int i = 0; i < titles.length; i++) {
                // Entry ids come from the parent's: under pid 37, View is 371 and Delete 372; a
                // grade-3 request under 371 gives Export 3711.
                int id = pid * 10 + i + 1;
                entries.add(Map.of("id", id, "title", titles[i], "status", i, "isHasSub", titles[i].equals("View") ? 1 : 0,
                        "isBindApiOrAdmin", 0, "isSelect", on.contains(String.valueOf(id)) ? 1 : 0));
            }
            // Grade 2 is wrapped in one level named "Functions"; grade 3 answers the entries
            // alone.
            return envelope(0, "", first(p, "grade", "2").equals("2") ? List.of(Map.of("title", "Functions", "level", 1, "authLevelList", entries)) : entries);
        }
        if (path.equals("user/subauthusergroupdetail"))
            return envelope(0, "", Map.of("status", 0, "carGroupList", store.getOrDefault("link/cargroup", List.of())));
        Map<String, Object> me = who == null ? null : users.get(who);
        List<Map<String, Object>> companies = store.computeIfAbsent("company", k -> new ArrayList<>());
        // The user's registered company is added to the company list once, owned by that mobile.
        if (me != null && companies.stream().noneMatch(c -> who.equals(c.get("owner"))))
            companies.add(new LinkedHashMap<>(Map.of("companyKey", str(me.get("companyKey")), "company", str(me.get("companyName")), "titleLocked", 0, "owner", who)));
        if (path.equals("user/getmyinfo")) return envelope(0, "", me == null ? null : withoutPassword(me));
        if (path.equals("company/add") && me != null) {
            // The new company's key is an MD5 of the owner's mobile and a fresh id, so each added
            // company differs.
            Map<String, Object> added = new LinkedHashMap<>(Map.of("companyKey", md5("company:" + who + ":" + (++lastId)), "company", str(p.get("company")),
                    "titleLocked", 0, "owner", who));
            companies.add(added);
            return envelope(0, "Added", added);
        }
        if (path.equals("company/joinmycompanygrouplist")) {
            List<Map<String, Object>> mine = new ArrayList<>();
            // Lists the companies owned by the caller, the one in use marked current; an anonymous
            // request gets none.
            companies.stream().filter(c -> who != null && who.equals(c.get("owner"))).forEach(c -> mine.add(Map.of("company", c.get("company"),
                    "companyKey", c.get("companyKey"), "type", 1, "isMaster", 1, "currentCompany", c.get("companyKey").equals(me.get("companyKey")) ? 1 : 0)));
            return envelope(0, "", List.of(Map.of("groupTitle", "My companies", "exCompanyAboutMeInfos", mine)));
        }
        // My QR code uses the caller's company; everything else uses the companyKey sent.
        String key = path.equals("company/myqrcode") && me != null ? str(me.get("companyKey")) : str(p.get("companyKey"));
        Map<String, Object> company = companies.stream().filter(c -> key.equals(str(c.get("companyKey")))).findFirst().orElse(null);
        // A key not yet listed becomes a company record named after the user whose company it is
        // (or ""), so later edits have somewhere to go.
        if (company == null) {
            company = new LinkedHashMap<>(Map.of("companyKey", key, "titleLocked", 0, "company", users.values().stream()
                    .filter(u -> key.equals(str(u.get("companyKey")))).map(u -> str(u.get("companyName"))).findFirst().orElse("")));
            companies.add(company);
        }
        if (path.equals("company/changeinusecompany") && me != null) {
            // The user's company in use is switched, and User/getMyInfo then answers the new key
            // and name.
            me.put("companyKey", key);
            me.put("companyName", company.get("company"));
            me.put("company", company.get("company"));
            return envelope(0, "Switched", null);
        }
        if (path.equals("company/update")) {
            company.put("company", str(p.get("company")));
            return envelope(0, "Saved", null);
        }
        if (path.equals("company/myqrcode")) return envelope(0, "", Map.of("company", company.get("company"), "qrData", "join:" + key, "companyIcon", ""));
        return envelope(0, "", company);
    }

    /**
     * Tracks: a GPS report (Link/gpsTrackAdd: deviceId or vkey, gpsTime, lat, lng, speed, as a device sends it) is kept as a
     * point of the car of that device (the car saved with that device ID) and, when it is the car's latest, is where the car
     * stands; a track (Link/gpsTrackList) is the points of that car (vkey, else the car of deviceId) on the day addDate, or
     * with isQueryByTime 1 from timeFrom to timeTo (to the minute), in time order, each with the km run to it, and the car
     * with the km run as the extra info. Parking (Link/stopLogList, vkey): each run of the car's reports at speed 0 is a stop
     * where its first report was, from then to the car's next report, newest first, paged.
     */
    private Map<String, Object> track(String path, Map<String, Object> p) {
        List<Map<String, Object>> cars = store.getOrDefault("link/carinfo", List.of());
        // Pads each lone digit between word boundaries, so "8:5" becomes "08:05", letting times
        // compare as text.
        java.util.function.UnaryOperator<String> padded = t -> t.replaceAll("\\b(\\d)\\b", "0$1"); // 2026-12-5 8:0 is 2026-12-05 08:00
        // The car is the vkey sent, or the car saved with the deviceId sent; "" when neither is
        // known.
        String vkey = !str(p.get("vkey")).isEmpty() ? str(p.get("vkey")) : cars.stream().filter(c -> !str(p.get("deviceId")).isEmpty()
                && str(c.get("deviceId")).equals(str(p.get("deviceId")))).map(c -> str(c.get("vkey"))).findFirst().orElse("");
        if (path.endsWith("add")) {
            p.put("vkey", vkey);
            Map<String, Object> reply = items("Link/gpsTrackAdd", p);
            // The car moves to the point only when the point is not older than the car's last one.
            // A car with no gpsTime yet always takes it.
            cars.stream().filter(c -> str(c.get("vkey")).equals(vkey) && padded.apply(str(c.get("gpsTime")))
                    .compareTo(padded.apply(str(p.get("gpsTime")))) <= 0).forEach(c -> c.putAll(Map.of("lat", p.get("lat"), "lng", p.get("lng"),
                    "gpsTime", str(p.get("gpsTime")))));
            return reply;
        }
        if (path.endsWith("stoploglist")) {
            List<Map<String, Object>> stops = new ArrayList<>();
            Map<String, Object> stop = null;
            // The car's points in time order. Every point extends the current stop to its time, a
            // moving point ends the stop, and the first still point after moving starts a new one
            // at the front. Speeds 10, 0, 0, 5 at t1 to t4 give one stop from t2 to t4.
            for (Map<String, Object> t : store.getOrDefault("link/gpstrack", List.of()).stream().filter(t -> !vkey.isEmpty() && vkey.equals(str(t.get("vkey"))))
                    .sorted(java.util.Comparator.comparing(t -> padded.apply(str(t.get("gpsTime"))))).collect(Collectors.toList())) {
                String at = padded.apply(str(t.get("gpsTime")));
                if (stop != null) stop.put("toTime", at);
                if (Double.parseDouble(first(t, "speed", "0")) > 0) stop = null;
                else if (stop == null) stops.add(0, stop = new LinkedHashMap<>(Map.of("id", t.get("id"), "lat", t.get("lat"), "lng", t.get("lng"), "fromTime", at, "toTime", at)));
            }
            for (Map<String, Object> s : stops) {
                // The padded times have a space replaced by "T" for ISO parsing; 95 minutes gives
                // "1h35m".
                long min = java.time.Duration.between(java.time.LocalDateTime.parse(str(s.get("fromTime")).replace(' ', 'T')),
                        java.time.LocalDateTime.parse(str(s.get("toTime")).replace(' ', 'T'))).toMinutes();
                s.put("stopTimes", min / 60 + "h" + min % 60 + "m");
            }
            // 20 stops per page by default, newest first.
            int size = Integer.parseInt(first(p, "size", "20")), from = Math.min(stops.size(), (Math.max(1, Integer.parseInt(first(p, "page", "1"))) - 1) * size);
            Map<String, Object> reply = envelope(0, "", new ArrayList<>(stops.subList(from, Math.min(stops.size(), from + size))));
            reply.put("endMark", from + size >= stops.size() ? 1 : 0);
            return reply;
        }
        // Times are cut to the minute: the first 16 characters of the padded text.
        java.util.function.UnaryOperator<String> minute = t -> padded.apply(t).substring(0, Math.min(16, padded.apply(t).length()));
        String from = minute.apply(str(p.get("timeFrom"))), to = minute.apply(str(p.get("timeTo"))), day = padded.apply(str(p.get("addDate")));
        boolean byTime = first(p, "isQueryByTime", "0").equals("1");
        // Copies of the car's points, inside timeFrom..timeTo when asked by time, else on the day
        // addDate; a car not found gives none.
        List<Map<String, Object>> points = store.getOrDefault("link/gpstrack", List.of()).stream().filter(t -> !vkey.isEmpty() && vkey.equals(str(t.get("vkey"))))
                .filter(t -> byTime ? minute.apply(str(t.get("gpsTime"))).compareTo(from) >= 0 && minute.apply(str(t.get("gpsTime"))).compareTo(to) <= 0
                        : padded.apply(str(t.get("gpsTime"))).startsWith(day))
                .sorted(java.util.Comparator.comparing(t -> padded.apply(str(t.get("gpsTime"))))).map(LinkedHashMap::new).collect(Collectors.toList());
        double km = 0;
        for (int i = 0; i < points.size(); i++) {
            // Each point carries the km run from the first point to it, rounded to two places.
            if (i > 0) km += metres(points.get(i - 1), points.get(i)) / 1000;
            points.get(i).put("distance", Math.round(km * 100) / 100.0);
        }
        // 12.3456 km gives 12346 metres.
        Map<String, Object> head = new LinkedHashMap<>(Map.of("vkey", vkey, "distance", Math.round(km * 1000))); // the track's whole metres
        cars.stream().filter(c -> str(c.get("vkey")).equals(vkey)).forEach(c -> head.putAll(Map.of("carNum", str(c.get("carNum")),
                "carIconId", Integer.parseInt(first(c, "carIconId", "1")))));
        Map<String, Object> reply = envelope(0, "", points);
        reply.put("extraInfo", head);
        return reply;
    }

    /**
     * A fence the form sent in map (Baidu) places (paramGpsType 1) is kept in GPS, as the fence screens read it: its centre
     * (lat, lng) and corners (points, "lng,lat;...") go back to GPS (gps).
     */
    private static void fenceToGps(Map<String, Object> p) {
        // The centre is given as (lat, lng) and turned back to GPS.
        double[] centre = gps(Double.parseDouble(first(p, "lat", "0")), Double.parseDouble(first(p, "lng", "0")), "1");
        p.put("lat", centre[0]);
        p.put("lng", centre[1]);
        // Corners arrive as "lng,lat" pairs separated by ";"; each is converted and written back
        // in the same order.
        p.put("points", Arrays.stream(str(p.get("points")).split(";")).filter(s -> !s.isEmpty()).map(s -> s.split(","))
                .map(xy -> gps(Double.parseDouble(xy[1]), Double.parseDouble(xy[0]), "1")).map(g -> g[1] + "," + g[0]).collect(Collectors.joining(";")));
    }

    /** The metres between two places (lat, lng) on the earth. */
    private static double metres(Map<String, Object> a, Map<String, Object> b) {
        double lat1 = Math.toRadians(Double.parseDouble(first(a, "lat", "0"))), lat2 = Math.toRadians(Double.parseDouble(first(b, "lat", "0")));
        double dLng = Math.toRadians(Double.parseDouble(first(b, "lng", "0")) - Double.parseDouble(first(a, "lng", "0")));
        // The same spherical law of cosines as the sign-in range, with the argument held at most
        // 1.
        return 6371000 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
    }

    /**
     * The out-car groups (Link/extCarGroup*) and materials of the tickets: the group list (extCarGroupList) and the group
     * picker (extCarGroupSelectList) list the groups extCarGroupAdd stored, with the count of the out cars in each
     * (Link/extCarInfoAdd, groupId); a group's detail (extCarGroupDetail, none for a new one) offers the users it can be given,
     * by role (Staff for those without one), those it has (authIds) selected. The material picker
     * (Link/materialSelectList) lists the materials Link/materialAdd stored.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> outCarGroups(String path, Map<String, Object> p) {
        // The materials stored by Link/materialAdd.
        if (path.equals("link/materialselectlist")) return items("Link/materialList", p);
        List<Map<String, Object>> groups = store.computeIfAbsent("link/extcargroup", k -> new ArrayList<>());
        if (path.endsWith("detail")) {
            Map<String, Object> group = new LinkedHashMap<>(groups.stream().filter(g -> str(g.get("id")).equals(str(p.get("id")))).findFirst().orElse(Map.of()));
            List<String> given = Arrays.asList(str(group.get("authIds")).split(","));
            // Users are grouped by their role; those without one fall under "2", named Staff.
            Map<String, List<Map<String, Object>>> byRole = users.values().stream().collect(Collectors.groupingBy(u -> first(u, "authUserGroupId", "2"),
                    LinkedHashMap::new, Collectors.mapping(u -> Map.of("id", u.get("id"), "authName", str(u.get("userName")),
                            "isSelected", given.contains(str(u.get("id"))) ? 1 : 0), Collectors.toList())));
            // A role group reads selected when every one of its users is selected.
            group.put("authReturnList", byRole.entrySet().stream().map(r -> Map.of("id", Integer.parseInt(r.getKey()), "authName", r.getKey().equals("2") ? "Staff"
                    : named("user/subauthusergroup", r.getKey(), "groupName"), "userCount", r.getValue().size(), "subList", r.getValue(),
                    "isSelected", r.getValue().stream().allMatch(u -> u.get("isSelected").equals(1)) ? 1 : 0)).collect(Collectors.toList()));
            return envelope(0, "", group);
        }
        // The picker ignores the request's fields, so it lists every group; the list passes them
        // on as filters and paging.
        Map<String, Object> reply = items("Link/extCarGroupList", path.endsWith("selectlist") ? Map.of() : p);
        for (Map<String, Object> g : (List<Map<String, Object>>) reply.get("results")) {
            g.put("carCount", store.getOrDefault("link/extcarinfo", List.of()).stream().filter(c -> str(c.get("groupId")).equals(str(g.get("id")))).count());
            g.put("type", 2); // an out-car group
            g.put("pinYinName", str(g.get("groupName")));
        }
        return reply;
    }

    /**
     * The jobs (Shipment/jobAdd, jobUpdate: a loading point bsId to an unloading point unloadingSiteId) carry the names of their
     * points (Shipment/bsNameAdd, unloadingSiteAdd) as the route list and the job picker (Shipment/jobSelectList, the jobs
     * stored) show them.
     */
    private Map<String, Object> jobs(String path, String original, Map<String, Object> p) {
        if (path.endsWith("selectlist")) return items("Shipment/jobList", p);
        // Each point's name is taken from its store when its id is sent, before items() stores the
        // job.
        if (p.containsKey("bsId")) p.put("bsName", named("shipment/bsname", p.get("bsId"), "bsName"));
        if (p.containsKey("unloadingSiteId")) p.put("unloadingSite", named("shipment/unloadingsite", p.get("unloadingSiteId"), "unloadingSite"));
        return items(original, p);
    }

    /** A car saved with a device ID is that device's car: the device (Device/gpsAdd) takes its key and plate. */
    private void carsDevice(Map<String, Object> car) {
        // A car without a deviceId links no device.
        store.getOrDefault("device/gps", List.of()).stream().filter(d -> !str(car.get("deviceId")).isEmpty() && str(d.get("deviceId"))
                .equals(str(car.get("deviceId")))).forEach(d -> d.putAll(Map.of("vkey", str(car.get("vkey")), "carNum", str(car.get("carNum")))));
    }

    /** The field of the item of that id stored for the resource ("" if none). */
    /** The server's time of now, yyyy-MM-dd HH:mm:ss. */
    private static String now() {
        // In the JVM's default time zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private String named(String resource, Object id, String field) {
        // An empty id never matches, so a missing id gives "".
        return store.getOrDefault(resource, List.of()).stream().filter(i -> !str(id).isEmpty() && str(i.get("id")).equals(str(id)))
                .map(i -> str(i.get(field))).findFirst().orElse("");
    }

    /**
     * The home map (Link/carHome): the cars Link/carInfoAdd stored with a position (lat, lng), online, with their count;
     * a car's popup (Link/carHomeDetail, by vkey) with the buttons the server gives it (details first, as the main one);
     * its ignition runs of a day (Link/accLogList: those Link/accLogAdd stored for the vkey, accOnTime on logDate) with
     * the day's totals: km, runs, fuel and fuel per 100 km.
     */
    private Map<String, Object> homeCars(String path, Map<String, Object> p) {
        if (path.endsWith("accloglist")) {
            // The runs of that vkey whose accOnTime starts with logDate.
            List<Map<String, Object>> runs = store.getOrDefault("link/acclog", List.of()).stream().filter(r -> str(r.get("vkey")).equals(str(p.get("vkey")))
                    && str(r.get("accOnTime")).startsWith(first(p, "logDate", ""))).collect(Collectors.toList());
            double km = runs.stream().mapToDouble(r -> Double.parseDouble(first(r, "km", "0"))).sum();
            double fuel = runs.stream().mapToDouble(r -> Double.parseDouble(first(r, "totalFuelConsume", "0"))).sum();
            // 18 litres over 240 km gives 18 × 10000 / 240 = 750, rounded, then / 100 = 7.5; with
            // no km it is 0.
            Map<String, Object> head = new LinkedHashMap<>(Map.of("dailyKm", km, "accCount", runs.size(), "totalFuelConsume", fuel,
                    "isHasLitre", fuel > 0 ? 1 : 0, "totalCarFuelConsumeAvg", km > 0 ? Math.round(fuel * 10000 / km) / 100.0 : 0,
                    "time", List.of(), "timeApp", List.of(), "carRunList", List.of(), "nowPercent", -1));
            store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> str(c.get("vkey")).equals(str(p.get("vkey")))).forEach(c -> head.put("carNum", c.get("carNum")));
            Map<String, Object> reply = envelope(0, "", runs);
            reply.put("extraInfo", head);
            reply.put("endMark", 1);
            return reply;
        }
        // Only cars with a position. The online defaults come first and the car's own fields
        // override them.
        List<Map<String, Object>> cars = store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> c.get("lat") != null && c.get("lng") != null)
                .map(c -> { Map<String, Object> car = new LinkedHashMap<>(Map.of("isConn", 1, "speed", 0, "stopTime", "1h")); car.putAll(c); return car; })
                .collect(Collectors.toList());
        if (path.endsWith("detail")) {
            Map<String, Object> car = cars.stream().filter(c -> str(c.get("vkey")).equals(str(p.get("vkey")))).findFirst().orElse(null);
            if (car == null) return envelope(1, "No such vehicle", null);
            String[] names = {"Details", "Track", "Parking", "Setting", "Command", "Photo", "Liquid level"};
            int[] types = {4, 2, 3, 1, 5, 13, 9};
            List<Map<String, Object>> buttons = new ArrayList<>();
            // The first button, Details, is the main one.
            for (int i = 0; i < types.length; i++) buttons.add(Map.of("type", types[i], "typeName", names[i], "isMain", i == 0 ? 1 : 0));
            car.put("subList", buttons);
            return envelope(0, "", car);
        }
        Map<String, Object> reply = envelope(0, "", cars);
        reply.put("extraInfo", Map.of("totalQty", cars.size()));
        reply.put("endMark", 1);
        return reply;
    }

    /** The names of the ticket types (1-3 the form's pages, 6 and 7 the hourly and daily shifts, 8 the stockyard). */
    private static final Map<String, String> TICKET_TYPES = Map.of("1", "Freight", "2", "Dumping", "3", "Unloading",
            "6", "Hourly shift", "7", "Daily shift", "8", "Stockyard");

    /**
     * The shift and stockyard tickets: their types (printType 2: the hourly and daily shifts; 3: the stockyard), the
     * stockyard places the place list added (Link/materialYardAdd) and the shift and stockyard records among the tickets.
     */
    private Map<String, Object> shiftAndStockyard(String path, Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        if (path.endsWith("linkinfo") || path.endsWith("typelist")) {
            // printType 3 gives the stockyard type 8; any other, or none, the two shift types.
            for (String type : "3".equals(first(p, "printType", "2")) ? List.of("8") : List.of("6", "7")) {
                out.add(Map.of("type", Integer.parseInt(type), "title", TICKET_TYPES.get(type), "isBatch", 0, "voteCompanySwitch", 0,
                        "openPhotos", "", "isMustLocated", 0, "distanceLimit", 0, "linkTagsItemList", List.of()));
            }
        } else if (path.equals("link/materialyardselectlist")) {
            out.addAll(store.getOrDefault("link/materialyard", List.of()));
        } else {
            List<String> types = path.startsWith("link/materialyard") ? List.of("8") : List.of("6", "7");
            // The record list of tickets() for the print type; the loop below then keeps only the
            // types wanted.
            for (Object ticket : (List<?>) tickets("link/votesrecordlist", Map.of("printType", types.contains("8") ? "3" : "2"), null)) {
                Map<String, Object> kept = (Map<String, Object>) ticket;
                if (!types.contains(str(kept.get("type")))) continue;
                // A shift ticket's duration is sent in minutes and listed in hours.
                if (kept.get("duration") != null) kept.put("durationStr", String.valueOf(Integer.parseInt(str(kept.get("duration"))) / 60.0));
                out.add(kept);
            }
        }
        Map<String, Object> reply = envelope(0, "", out);
        reply.put("endMark", 1);
        return reply;
    }

    /**
     * The vehicle calendar (Report/carRunByDate, jobDate yyyy-MM): per day of that month the cars that ran (num), their loads
     * (qty) and earnings (price), from the job logs stored (Report/appShipmentDetailAdd), with the month's totals.
     */
    private Map<String, Object> carRunByDate(Map<String, Object> p) {
        // A month yyyy-MM matched as the prefix of each log's jobDate; logs with a date shorter
        // than a day are skipped.
        String month = first(p, "jobDate", "");
        Map<String, List<Map<String, Object>>> days = new java.util.TreeMap<>();
        for (Map<String, Object> log : store.getOrDefault("report/appshipmentdetail", List.of())) {
            String day = str(log.get("jobDate"));
            if (day.length() >= 10 && day.startsWith(month)) days.computeIfAbsent(day.substring(0, 10), k -> new ArrayList<>()).add(log);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        java.util.Set<String> cars = new java.util.HashSet<>();
        int loads = 0;
        double earned = 0;
        for (Map.Entry<String, List<Map<String, Object>>> day : days.entrySet()) {
            // A day's cars are its distinct plates; the month's car count is the distinct plates
            // across all its days.
            java.util.Set<String> ran = day.getValue().stream().map(l -> str(l.get("carNum"))).collect(Collectors.toSet());
            double price = day.getValue().stream().mapToDouble(l -> Double.parseDouble(first(l, "price", "0"))).sum();
            out.add(Map.of("jobDate", day.getKey(), "num", ran.size(), "qty", day.getValue().size(), "price", price));
            cars.addAll(ran);
            loads += day.getValue().size();
            earned += price;
        }
        Map<String, Object> reply = envelope(0, "", out);
        reply.put("extraInfo", Map.of("carCount", cars.size(), "totalQty", loads, "totalPrice", earned, "totalBonus", 0));
        return reply;
    }

    /**
     * The car-use home (Assistant/carApprovalHome): the stored applications counted by tab (waiting, under way, finished) and
     * the menu of its record and statistics screens; the records (Assistant/carRecord) are the applications by tab.
     */
    private Map<String, Object> carApplyHome(String lower, String path, Map<String, Object> p) {
        // The records go through carApply's list branch, with no user, so no approver buttons are
        // offered.
        if (lower.endsWith("record")) return carApply("allist", path, p, null);
        Map<String, Object> home = new LinkedHashMap<>();
        String[] counts = {"pendCount", "toBeCompleteCount", "completedCount"};
        for (String count : counts) home.put(count, 0);
        for (Map<String, Object> i : store.getOrDefault("assistant/carapproval", List.of())) {
            String status = first(i, "status", "0");
            // Status 0 is waiting, 2, 6 and 7 are finished, anything else is under way, as in
            // carApply's tabs.
            String count = counts[status.equals("0") ? 0 : status.matches("2|6|7") ? 2 : 1];
            home.put(count, (Integer) home.get(count) + 1);
        }
        home.put("isHasMyApproval", 1);
        String screens = "brameTra.fix.ui.activity.scene.carapply.CarApply";
        home.put("menuList", List.of(Map.of("name", "Records", "icon", "", "aodAct", screens + "RecordActivity"),
                Map.of("name", "Statistics", "icon", "", "aodAct", screens + "StatisticsActivity")));
        return envelope(0, "", home);
    }

    /**
     * A machine's logs (the turning drum's Link/carRotateLogList, the big box's Link/topLargeBoxDataListInfo, the excavator's
     * Link/carTriggDailyMilListInfo): the events stored for that vehicle (vkey) by the log's Add (Link/carRotateLogAdd,
     * Link/topLargeBoxDataAdd, Link/carTriggDailyMilAdd), of the status asked (alarmId), paged, with their count
     * (extraInfo.countTotal); a device's diagnosis (Device/deviceDiagnostics): the one Device/deviceDiagnosticsAdd stored for it;
     * a vehicle's sensor devices (Link/carDeviceDetail): the list Link/carDeviceSave last sent for it (deviceJson), else none.
     */
    private Map<String, Object> machines(String lower, Map<String, Object> p) {
        if (lower.startsWith("link/cardevice")) {
            // One map of vkey to its last saved sensor list, the single element of its store list.
            Map<String, Object> sensors = store.computeIfAbsent("link/cardevice", k -> new ArrayList<>(List.of(new LinkedHashMap<>()))).get(0);
            // Saving replaces the vehicle's whole list with the deviceJson array sent.
            if (lower.endsWith("save")) sensors.put(str(p.get("vkey")), gson.fromJson(str(p.get("deviceJson")), List.class));
            return envelope(0, lower.endsWith("save") ? "Saved" : "", Map.of("vkey", str(p.get("vkey")),
                    "infos", sensors.getOrDefault(str(p.get("vkey")), List.of())));
        }
        String key = lower.startsWith("device") ? "deviceId" : "vkey", alarm = first(p, "alarmId", "");
        // The store key is the path without a trailing "list" or "info": "link/carrotateloglist"
        // reads "link/carrotatelog" and "link/toplargeboxdatalistinfo" reads
        // "link/toplargeboxdata", the stores their Add paths fill.
        List<Map<String, Object>> events = store.getOrDefault(lower.replaceFirst("(list)?(info)?$", ""), List.of()).stream()
                .filter(e -> str(e.get(key)).equals(str(p.get(key))) && (alarm.isEmpty() || alarm.equals(str(e.get("alarmId")))))
                .collect(Collectors.toList());
        // A device's diagnosis is the last one stored for it, or null.
        if (key.equals("deviceId")) return envelope(0, "", events.isEmpty() ? null : events.get(events.size() - 1));
        int size = Integer.parseInt(first(p, "size", "20")), page = Math.max(1, Integer.parseInt(first(p, "page", "1")));
        int from = Math.min(events.size(), (page - 1) * size), to = Math.min(events.size(), from + size);
        Map<String, Object> reply = envelope(0, "", new ArrayList<>(events.subList(from, to)));
        reply.put("endMark", to >= events.size() ? 1 : 0);
        reply.put("extraInfo", Map.of("countTotal", events.size()));
        return reply;
    }

    /** The dispatch and crew car pickers (Assistant/selectDispatchOrderCarList, selectPersonnelSchedulingCarList): the stored vehicles by group, each with its driver (the car's userKey). */
    private Map<String, Object> dispatchCars() {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> car : store.getOrDefault("link/carinfo", List.of())) {
            String group = first(car, "groupId", "0");
            Map<String, Object> driver = users.values().stream().filter(u -> str(u.get("userKey")).equals(str(car.get("userKey")))).findFirst().orElse(Map.of());
            // Each car is listed under its group with its plate, and with its driver's name and
            // mobile when the car names a userKey.
            Map<String, Object> item = new LinkedHashMap<>(Map.of("carGroupId", Integer.parseInt(group), "carName", str(car.get("carNum")),
                    "vkey", str(car.get("vkey")), "isSelect", 0, "isDisable", 0, "avatarFullImage", ""));
            if (!str(car.get("userKey")).isEmpty())
                item.putAll(Map.of("userKey", car.get("userKey"), "userName", str(driver.get("userName")), "mobile", str(driver.get("mobile"))));
            groups.computeIfAbsent(group, g -> new LinkedHashMap<>(Map.of("carGroupId", Integer.parseInt(g), "subList", new ArrayList<>(),
                    "groupName", store.getOrDefault("link/cargroup", List.of()).stream().filter(x -> str(x.get("id")).equals(g))
                            .map(x -> str(x.get("groupName"))).findFirst().orElse(""))));
            ((List<Object>) groups.get(group).get("subList")).add(item);
        }
        return envelope(0, "", new ArrayList<>(groups.values()));
    }

    /** A vehicle's fuel sensor days (Link/carCurLitreDetailList): the days Link/carCurLitreDetailAdd stored for it, of the
     *  period asked (dateFrom to dateTo, yyyy-MM-dd), with the period's consumption, fuel added, km and litres per 100 km. */
    private Map<String, Object> fuelSensorDays(Map<String, Object> p) {
        String from = first(p, "dateFrom", ""), to = first(p, "dateTo", "");
        List<Map<String, Object>> days = store.getOrDefault("link/carcurlitredetail", List.of()).stream().filter(d -> str(d.get("vkey"))
                .equals(str(p.get("vkey"))) && (from.isEmpty() || str(d.get("logDate")).compareTo(from) >= 0)
                && (to.isEmpty() || str(d.get("logDate")).compareTo(to) <= 0)).collect(Collectors.toList());
        // The period's avg is litres per 100 km; 0 when no km.
        double consume = days.stream().mapToDouble(d -> Double.parseDouble(first(d, "fuelConsume", "0"))).sum();
        double km = days.stream().mapToDouble(d -> Double.parseDouble(first(d, "km", "0"))).sum();
        Map<String, Object> reply = envelope(0, "", days);
        reply.put("endMark", 1);
        reply.put("extraInfo", Map.of("sumConsume", consume, "sumAdd", days.stream().mapToDouble(d -> Double.parseDouble(first(d, "fuelAdd", "0")))
                .sum(), "total", km, "avg", km == 0 ? 0 : consume / km * 100, "unit", "km"));
        return reply;
    }

    /**
     * The unloading points (Shipment/unloadingSiteAdd): those of a type (0 waiting to be confirmed, 1 confirmed), of a status
     * and with the keyword in their name when asked, with their counts by status (1 open, 2 shared, 0 closed). Confirming a
     * waiting point (unConfirmUnSiteConfirm) names it and makes it a confirmed one; merging (unConfirmUnSiteMerge) drops it
     * into its main point; the points it can merge into (unConfirmUnSiteMergeList) are the confirmed ones.
     */
    private Map<String, Object> unloadPoints(String path, Map<String, Object> p) {
        List<Map<String, Object>> points = store.computeIfAbsent("shipment/unloadingsite", k -> new ArrayList<>());
        Map<String, Object> point = points.stream().filter(i -> str(i.get("id")).equals(str(p.get("id")))).findFirst().orElse(null);
        // "unconfirmunsiteconfirm" ends with "confirm". The point takes the name sent (usName) and
        // becomes confirmed (type 1).
        if (path.endsWith("confirm") && point != null) {
            point.put("type", 1);
            point.put("unloadingSite", str(p.get("usName")));
        }
        // Only the merge itself removes the point; "mergelist" ends with "list" and lists instead.
        if (path.endsWith("merge")) points.remove(point);
        if (!path.endsWith("list")) return envelope(0, "Done", null);
        // The merge list shows confirmed points (type 1); the others show the type asked, 1 when
        // none.
        String type = path.endsWith("mergelist") ? "1" : first(p, "type", "1");
        List<Map<String, Object>> ofType = points.stream().filter(i -> first(i, "type", "1").equals(type)).collect(Collectors.toList());
        // Counts are over all points of the type, before the status and keyword filters.
        java.util.function.Function<String, Long> count = s -> ofType.stream().filter(i -> first(i, "status", "1").equals(s)).count();
        Map<String, Object> reply = page(ofType.stream().filter(i -> str(p.get("status")).isEmpty() || first(i, "status", "1").equals(str(p.get("status"))))
                .filter(i -> str(i.get("unloadingSite")).contains(str(p.get("keyword")))).collect(Collectors.toList()));
        reply.put("extraInfo", Map.of("allCount", ofType.size(), "openCount", count.apply("1"), "shareCount", count.apply("2"), "closeCount", count.apply("0")));
        return reply;
    }

    /**
     * The car monthly attendance (Link/carMonthAppHomePage and the screens it names): a stored car (Link/carInfoAdd) attends a
     * day when a sign-in (User/userSignSign, userSignSignV2) was made with it that day, and should attend every day of the month
     * up to today. The home answers this month's cars, those that attended and not, the rate, its screens and each day's count
     * of cars; the calendar (carMonthCalendar) the days' counts; the day list (carMonthByDay) each day's expected, attended and
     * absent cars, latest first; the absence list (noAttendanceAnalize) each car's absent days; a car's absence calendar
     * (noAttendanceCalendar) the days it ran; the car list (getCarMonthMilList) each car's days attended of the days to attend.
     */
    private Map<String, Object> carAttendance(String lower, Map<String, Object> p) {
        java.time.LocalDate today = java.time.LocalDate.now();
        String month = first(p, "month", today.toString().substring(0, 7));
        java.time.YearMonth ym = java.time.YearMonth.parse(month);
        // Days to attend: today's day of month for the current month, none for a later month,
        // every day for an earlier one.
        int days = ym.equals(java.time.YearMonth.from(today)) ? today.getDayOfMonth() : ym.isAfter(java.time.YearMonth.from(today)) ? 0 : ym.lengthOfMonth();
        List<Map<String, Object>> cars = store.getOrDefault("link/carinfo", List.of());
        List<Map<String, Object>> signs = store.getOrDefault("user/usersign", List.of()).stream()
                .filter(s -> str(s.get("signDate")).startsWith(month) && !str(s.get("vkey")).isEmpty()).collect(Collectors.toList());
        Map<Integer, java.util.Set<String>> ran = new java.util.TreeMap<>();
        // Day of month to the set of vkeys signed in with on that day.
        for (Map<String, Object> s : signs)
            ran.computeIfAbsent(Integer.parseInt(str(s.get("signDate")).substring(8)), d -> new java.util.HashSet<>()).add(str(s.get("vkey")));
        java.util.function.ToIntFunction<Object> ranDays = v -> (int) ran.values().stream().filter(d -> d.contains(str(v))).count();
        java.util.function.IntFunction<Integer> carsOn = d -> (int) cars.stream().filter(c -> ran.getOrDefault(d, java.util.Set.of()).contains(str(c.get("vkey")))).count();
        long attended = cars.stream().filter(c -> ranDays.applyAsInt(c.get("vkey")) > 0).count();
        // A whole percent, cut down: 7 of 9 cars gives 77%.
        String rate = cars.isEmpty() ? "0%" : attended * 100 / cars.size() + "%";
        List<Map<String, Object>> out = new ArrayList<>();
        // The home and the car calendar list each day with its count of cars; the absence calendar
        // does not.
        if (lower.endsWith("apphomepage") || lower.endsWith("calendar") && !lower.startsWith("link/no"))
            for (int d : ran.keySet()) out.add(Map.of("day", d, "number", carsOn.apply(d)));
        if (lower.endsWith("apphomepage")) {
            String screens = "brameTra.fix.ui.activity.attendance.MonthAttendance";
            return envelope(0, "", Map.of("isCalendarAndDate", 1, "month", month, "carCount", cars.size(), "attCount", attended,
                    "noAttCount", cars.size() - attended, "attPercent", rate, "dateRunInfos", out, "itemInfos", List.of(
                            Map.of("name", "Monthly attendance", "aodAct", screens + "Activity"), Map.of("name", "By day", "aodAct", screens + "DayActivity"),
                            Map.of("name", "Absent cars", "aodAct", screens + "NotActivity"))));
        }
        // Only the day list adds these rows, from the last day to attend down to the 1st.
        for (int d = days; d > 0 && lower.endsWith("byday"); d--)
            out.add(Map.of("day", month.substring(5) + String.format("-%02d", d), "shoudAttCarCount", cars.size(), "attCarCount", carsOn.apply(d),
                    "noAttCarCount", cars.size() - carsOn.apply(d)));
        for (Map<String, Object> c : lower.endsWith("analize") || lower.endsWith("millist") ? cars : List.<Map<String, Object>>of()) {
            int runDays = ranDays.applyAsInt(c.get("vkey"));
            // The car list shows each car's days attended of the days to attend. The absence list
            // shows only cars absent on some day, with how many.
            if (lower.endsWith("millist")) out.add(Map.of("vkey", str(c.get("vkey")), "carNum", str(c.get("carNum")), "workDay", days,
                    "attendanceDay", runDays, "attendance", days == 0 ? "0%" : runDays * 100 / days + "%"));
            else if (runDays < days) out.add(Map.of("vkey", str(c.get("vkey")), "carNum", str(c.get("carNum")), "noAttDayCount", days - runDays));
        }
        if (lower.endsWith("noattendancecalendar")) signs.stream().filter(s -> str(s.get("vkey")).equals(str(p.get("vkey"))))
                .forEach(s -> out.add(Map.of("day", Integer.parseInt(str(s.get("signDate")).substring(8)), "isDisplayKm", 1, "km", first(s, "km", "0"))));
        Map<String, Object> reply = page(out);
        // The days to attend less the days the car signed in with.
        if (lower.endsWith("noattendancecalendar")) reply.put("extraInfo", Map.of("isHideKm", 0, "noRunDays", days - ranDays.applyAsInt(p.get("vkey"))));
        if (lower.endsWith("millist")) reply.put("extraInfo", Map.of("carNum", cars.size(), "carRunNum", attended, "attendanceAll", rate));
        return reply;
    }

    /**
     * The old order page's lists (Assistant/subDispatchOrderGrabOrderListToApp with only a type and a status): status 1 the
     * orders not done, type 1 those waiting to be received (1), type 2 the sub-orders received (2) or on their way once
     * started (8); status 2 the sub-orders done, offering the photo and signature until one is signed.
     */
    private Map<String, Object> oldDispatchOrders(Map<String, Object> p) {
        boolean done = first(p, "status", "1").equals("2");
        // Status 1 with type 1 (the defaults) lists the orders still waiting to be received.
        if (!done && first(p, "type", "1").equals("1"))
            return page(store.getOrDefault("assistant/dispatchorder", List.of()).stream().filter(o -> str(o.get("status")).equals("1")).collect(Collectors.toList()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sub : store.getOrDefault("assistant/subdispatchorder", List.of())) {
            String state = str(sub.get("status"));
            // The not-done list keeps sub-orders that are not done; the done list keeps those with
            // status 5.
            if (state.equals("5") != done) continue;
            Map<String, Object> item = new LinkedHashMap<>(sub);
            // A copy with the old page's states: done 5, unloading (2) shown as 8, anything else
            // shown as 2.
            item.put("status", done ? 5 : state.equals("2") ? 8 : 2);
            item.put("isShowSignature", str(sub.get("signatureUrl")).isEmpty() ? 1 : 0);
            out.add(item);
        }
        return page(out);
    }

    /** A day of the to-do calendar (Link/myToDoCalendarDetail): a row for each kind the calendar Link/myToDoCalendarAdd stored
     *  flags on that day (1 car certificates, 2 maintenance, 3 to-dos, 4 staff certificates, 5 problem vehicles). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> toDoCalendarDay(Map<String, Object> p) {
        List<String> kinds = List.of("isCarData", "isToMain", "isToDo", "isUserData", "isFaultCar");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> month : store.getOrDefault("link/mytodocalendar", List.of()))
            for (Object day : (List<?>) month.getOrDefault("calendar", List.of()))
                for (String kind : kinds)
                    if (str(((Map<?, ?>) day).get("date")).equals(str(p.get("dateTime"))) && first((Map<String, Object>) day, kind, "0").equals("1"))
                        rows.add(Map.of("type", kinds.indexOf(kind) + 1, "title", kind.substring(2), "date", str(p.get("dateTime"))));
        Map<String, Object> reply = page(rows);
        reply.put("endMark", 1);
        return reply;
    }

    /**
     * The profit reports: Report/profitList names the vehicle (id 1) and transport (id 2) reports; each of them
     * (Report/freightProfit, Report/shipProfit) sums the expenses registered (Expend/expendAdd) in the months dateFrom to
     * dateTo: the profit (income, the income kinds of KINDS, less spending), then the income and the spending with a row a kind.
     */
    private Map<String, Object> profit(String path, Map<String, Object> p) {
        if (path.endsWith("profitlist")) return envelope(0, "", List.of(Map.of("id", 1, "title", "Vehicle profit"), Map.of("id", 2, "title", "Transport profit")));
        String from = first(p, "dateFrom", ""), to = first(p, "dateTo", "9999");
        Map<String, Map<String, Object>> in = new LinkedHashMap<>(), out = new LinkedHashMap<>();
        double[] total = new double[2];
        for (Map<String, Object> e : store.getOrDefault("expend/expend", List.of())) {
            // Compared by the month part of each expense's date with dateFrom and dateTo, which
            // are taken as months.
            String month = str(e.get("date")).substring(0, Math.min(7, str(e.get("date")).length()));
            if (month.compareTo(from) < 0 || month.compareTo(to) > 0) continue;
            boolean income = INCOME.contains(str(e.get("type")));
            // Spending is made negative, so the profit is the plain sum: income 1000 and fuel 300
            // give profit 700, with spending shown as −300.
            double price = Double.parseDouble(first(e, "price", "0")) * (income ? 1 : -1);
            total[income ? 0 : 1] += price;
            Map<String, Object> row = (income ? in : out).computeIfAbsent(str(e.get("type")), k -> new LinkedHashMap<>(Map.of("value", 0.0,
                    "color", income ? "#FF6F3A" : "#43494E", "isNeedJump", 0, "title", KINDS.getOrDefault(k, k))));
            row.put("value", (double) row.get("value") + price);
        }
        Map<String, Object> reply = envelope(0, "", List.of(Map.of("title", "Profit", "value", total[0] + total[1], "info", List.of()),
                Map.of("title", "Income", "value", total[0], "info", new ArrayList<>(in.values())),
                Map.of("title", "Spending", "value", total[1], "info", new ArrayList<>(out.values()))));
        reply.put("extraInfo", Map.of("profitTxt", "Profit = income - spending"));
        return reply;
    }

    /**
     * The driver's own expense records (Expend/expendLogWithMinePc): the expenses Expend/expendAdd stored for the asking
     * user (all of them when the request names no known user), of the categories asked (type, typeIds, subType), of the
     * vehicle (vkey), the month (date, yyyy-MM) and dates (dateFrom to dateTo), sorted by the field asked (order: date or
     * modifyTime, orderType ASC/DESC), paged, with their total price, litres (num) and count (extraInfo).
     */
    private Map<String, Object> myExpenses(Map<String, Object> p, Map<String, Object> me) {
        // An empty or missing type list gives [""], which selects every type; "1,2" keeps fuel and
        // maintenance.
        List<String> types = Arrays.asList(first(p, "typeIds", "type", "").split(","));
        String from = first(p, "dateFrom", ""), to = first(p, "dateTo", "9999"), order = first(p, "order", "date");
        // Compares the order field as text, so dates and times in yyyy-MM-dd form sort by time.
        java.util.Comparator<Map<String, Object>> byOrder = java.util.Comparator.comparing(e -> str(e.get(order)));
        List<Map<String, Object>> mine = store.getOrDefault("expend/expend", List.of()).stream()
                .filter(e -> me == null || str(me.get("userKey")).equals(str(e.get("userKey"))))
                .filter(e -> types.contains("") || types.contains(str(e.get("type"))))
                .filter(e -> first(p, "subType", "").isEmpty() || first(p, "subType", "").equals(str(e.get("subType"))))
                .filter(e -> str(p.get("vkey")).isEmpty() || str(p.get("vkey")).equals(str(e.get("vkey"))))
                .filter(e -> str(e.get("date")).startsWith(first(p, "date", "")) && str(e.get("date")).compareTo(from) >= 0
                        && str(e.get("date")).substring(0, Math.min(10, str(e.get("date")).length())).compareTo(to) <= 0)
                .sorted("ASC".equals(str(p.get("orderType"))) ? byOrder : byOrder.reversed()).collect(Collectors.toList());
        int size = Integer.parseInt(first(p, "size", "20")), page = Math.max(1, Integer.parseInt(first(p, "page", "1")));
        // 20 per page by default; the start is held at the list's end.
        int start = Math.min(mine.size(), (page - 1) * size), end = Math.min(mine.size(), start + size);
        Map<String, Object> reply = envelope(0, "", new ArrayList<>(mine.subList(start, end)));
        reply.put("endMark", end >= mine.size() ? 1 : 0);
        reply.put("extraInfo", Map.of("totalPrice", mine.stream().mapToDouble(e -> Double.parseDouble(first(e, "price", "0"))).sum(),
                "totalNum", mine.stream().mapToDouble(e -> Double.parseDouble(first(e, "num", "0"))).sum(), "totalQty", mine.size()));
        return reply;
    }

    /**
     * The car-use processes (Assistant/carApprovalProcess*): a new one (the detail of id 0) is the server's template: its steps
     * (processContent: 1 apply, fixed on; 2 approve, on; 3 depart, 4 delay, 5 return, off; 6 copy to; the approving steps with
     * one approval level to fill in) and its form's fields (field: by the ids CarApplyHeadBean.FieldList names; 2 fixed on, 1 on,
     * 0 off, -1 not offered). A process saved keeps its name (sent as name) and its approval levels (approverJson, the levels
     * set) grouped by their step (type), as the editor and the process lists read them.
     */
    private Map<String, Object> carApplyProcess(String lower, String path, Map<String, Object> p) {
        if (lower.endsWith("detail")) {
            Map<String, Object> kept = store.getOrDefault("assistant/carapprovalprocess", List.of()).stream()
                    .filter(i -> str(i.get("id")).equals(str(p.get("id")))).findFirst().orElse(null);
            if (kept != null) return envelope(0, "", kept);
            List<Map<String, Object>> steps = new ArrayList<>(), fields = new ArrayList<>();
            String[] names = {"Apply", "Approve", "Depart", "Delay", "Return", "Copy to"};
            for (int step = 1; step <= names.length; step++) {
                // Apply is fixed on (2), approve and copy-to are on (1), the others off (0).
                // Approve and delay, return and copy-to each start with one approval level to fill
                // in.
                steps.add(Map.of("stepId", step, "stepName", names[step - 1], "isSelect", step == 1 ? 2 : step == 2 || step == 6 ? 1 : 0,
                        "list", step == 2 || step >= 4 ? List.of(Map.of("level", 1, "type", step, "approverType", 1)) : List.of()));
            }
            String[] captions = {"Car user", "Purpose", "Approver", "Car", "Driver", "Depart time", "Expected return time", "Delay reason",
                    "Delay return time", "Return time", "Departure", "Destination", "Estimated km", "Actual km", "Remark", "Actual depart time"};
            // For each caption in order: 2 fixed on, 1 on, 0 off, −1 not offered.
            int[] on = {1, 2, 2, 1, 1, 2, 1, -1, -1, 0, 1, 1, 1, 0, 1, 0};
            for (int i = 0; i < captions.length; i++) fields.add(Map.of("id", i + 1, "name", captions[i], "status", on[i]));
            return envelope(0, "", Map.of("id", 0, "processName", "", "status", 1, "isDefault", 1, "isFund", 0,
                    "processContent", gson.toJson(steps), "field", gson.toJson(fields), "approverJson", List.of()));
        }
        List<Map<String, Object>> levels = gson.fromJson(first(p, "approverJson", "[]"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        Map<String, List<Map<String, Object>>> bySteps = new LinkedHashMap<>();
        // Levels are grouped by their step: levels of types 2, 2 and 6 become [{type 2, two
        // approvers}, {type 6, one}].
        levels.forEach(l -> bySteps.computeIfAbsent(str(l.get("type")), k -> new ArrayList<>()).add(l));
        p.put("approverJson", bySteps.entrySet().stream().map(e -> Map.of("type", Integer.parseInt(e.getKey()), "approvers", e.getValue()))
                .collect(Collectors.toList()));
        // The form sends the name as name; the lists read processName.
        if (p.containsKey("name")) p.put("processName", p.get("name"));
        return items(path, p);
    }

    /** The fields a car-use process turns on (status 1 or 2), from its field list (JSON). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> processFields(String processId) {
        List<Map<String, Object>> fields = new ArrayList<>();
        store.getOrDefault("assistant/carapprovalprocess", List.of()).stream().filter(pr -> str(pr.get("id")).equals(processId))
                .forEach(pr -> fields.addAll(gson.fromJson(first(pr, "field", "[]"), List.class)));
        fields.removeIf(f -> str(f.get("status")).matches("0|-1"));
        return fields;
    }

    /**
     * Leave: a leave type (Assistant/leaveApprovalTypeAdd/Update) keeps how its days are counted (calculationType 1 calendar
     * days, 2 working days, Monday to Friday); a leave (leaveApprovalAdd) is kept with its type's name and count, its
     * requester (the user signed in) and approvers' names; the records (leaveApprovalRecordSummaryList) list the leaves of the
     * type, requester and state (topStatus) asked that fall in dateFrom..dateTo, with their counts by state. The leave's length (Common/getDiffTime) between dateFrom and dateTo:
     * by the time (dateType 1) in hours, by half days (2; fromType and toType 1 morning, 2 afternoon) or by days (3).
     */
    private Map<String, Object> leave(String lower, String path, Map<String, Object> p, Map<String, Object> me) {
        if (lower.equals("common/getdifftime")) return envelope(0, "", leaveLength(p));
        if (lower.endsWith("recordsummarylist")) {
            List<Map<String, Object>> asked = store.getOrDefault("assistant/leaveapproval", List.of()).stream()
                    .filter(l -> Arrays.asList("", str(l.get("leaveType"))).contains(first(p, "leaveType", ""))
                            && Arrays.asList("", str(l.get("requesterUserKey"))).contains(first(p, "requesterUserKey", ""))
                            && str(l.get("startTime")).compareTo(first(p, "dateTo", "9999") + "~") <= 0 && str(l.get("endTime")).compareTo(first(p, "dateFrom", "")) >= 0)
                    .collect(Collectors.toList());
            java.util.function.Function<String, Long> count = st -> asked.stream().filter(l -> str(l.get("status")).equals(st)).count();
            // The list keeps the topStatus asked (all when none); the counts keep every state.
            Map<String, Object> reply = page(asked.stream().filter(l -> Arrays.asList("", str(l.get("status"))).contains(first(p, "topStatus", "")))
                    .collect(Collectors.toList()));
            reply.put("extraInfo", Map.of("allNum", asked.size(), "waitNum", count.apply("0"), "agreeNum", count.apply("1"),
                    "rejectNum", count.apply("-1"), "cancelNum", count.apply("2")));
            return reply;
        }
        if (lower.matches(".*type(add|update)")) {
            p.put("calculationTypeStr", "2".equals(str(p.get("calculationType"))) ? "Working days" : "Calendar days");
            return items(path, p);
        }
        // A leave takes its type's name and way of counting days.
        store.getOrDefault("assistant/leaveapprovaltype", List.of()).stream().filter(t -> str(t.get("id")).equals(str(p.get("leaveType"))))
                .forEach(t -> p.putAll(Map.of("leaveTypeStr", str(t.get("typeName")), "calculationType", first(t, "calculationType", "1"),
                        "calculationTypeStr", str(t.get("calculationTypeStr")))));
        List<String> approvers = Arrays.asList(str(p.get("approverUserKey")).split(","));
        p.put("approverName", users.values().stream().filter(u -> approvers.contains(str(u.get("userKey")))).map(u -> str(u.get("userName")))
                .collect(Collectors.joining(",")));
        // An anonymous request keeps any requester it sent.
        if (me != null) p.putAll(Map.of("requesterUserKey", str(me.get("userKey")), "requesterName", str(me.get("userName"))));
        p.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        return items(path, p);
    }

    private static String leaveLength(Map<String, Object> p) {
        String from = first(p, "dateFrom", ""), to = first(p, "dateTo", "");
        // Both ends must start with a yyyy-MM-dd date, or the parse throws and the request gets
        // errorCode 500.
        java.time.LocalDate day = java.time.LocalDate.parse(from.substring(0, 10)), last = java.time.LocalDate.parse(to.substring(0, 10));
        // By time: the whole span between the two times in hours, to one place: 09:00 to 17:30 the
        // same day gives "8.5 hours". A missing time counts as 00:00.
        if ("1".equals(first(p, "dateType", "3"))) {
            java.time.LocalDateTime start = day.atTime(java.time.LocalTime.parse(from.length() >= 16 ? from.substring(11, 16) : "00:00"));
            java.time.LocalDateTime end = last.atTime(java.time.LocalTime.parse(to.length() >= 16 ? to.substring(11, 16) : "00:00"));
            return new java.math.BigDecimal(java.time.Duration.between(start, end).toMinutes() / 60.0).setScale(1, java.math.RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString() + " hours";
        }
        double days = 0;
        // Counts every day from the first to the last, both included. Working days
        // (calculationType 2) skip Saturday and Sunday (day-of-week values 6 and 7).
        for (; !day.isAfter(last); day = day.plusDays(1))
            if (!"2".equals(first(p, "calculationType", "1")) || day.getDayOfWeek().getValue() < 6) days++;
        // By half days, starting in the afternoon and ending in the morning each take off half a
        // day: Monday morning to Tuesday morning gives 2 − 0.5 = 1.5.
        if ("2".equals(first(p, "dateType", "3"))) days -= ("2".equals(first(p, "fromType", "1")) ? 0.5 : 0) + ("1".equals(first(p, "toType", "2")) ? 0.5 : 0);
        // "1.5 days", or "2 days" without a trailing ".0".
        return java.math.BigDecimal.valueOf(days).stripTrailingZeros().toPlainString() + " days";
    }

    /**
     * The company's kinds of income and spending, by the type the expense forms read (ExpendRecordActivity: 1 fuel, 2
     * maintenance, 3 repairs, 4 tolls, 5 weighing, 7 work card top-up; MonthlyIncomeActivity: 10 internal rewards) and the
     * income kind; INCOME names the kinds that are income.
     */
    private static final Map<String, String> KINDS = new LinkedHashMap<>();
    /**
     * Only freight income counts as income; every other kind is spending.
     */
    private static final List<String> INCOME = List.of("14");

    static {
        // Type and name pairs, read two at a time into KINDS in this order, which the kind lists
        // keep.
        String[] kinds = {"1", "Fuel", "2", "Maintenance", "3", "Repairs", "4", "Tolls", "5", "Weighing", "7", "Work card top-up",
                "10", "Internal rewards", "14", "Freight income"};
        for (int i = 0; i < kinds.length; i += 2) KINDS.put(kinds[i], kinds[i + 1]);
    }

    /** The kinds with the sub-categories the payment-category screens added to each (Expend/subTypeAdd), those turned on when picking. */
    private List<Map<String, Object>> kinds(boolean picking) {
        List<Map<String, Object>> out = new ArrayList<>();
        KINDS.forEach((type, name) -> {
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Map<String, Object> s : store.getOrDefault("expend/subtype", List.of())) {
                // When picking, a sub-category that is switched off is left out; the category
                // screens list every one.
                if (!str(s.get("type")).equals(type) || picking && !first(s, "status", "1").equals("1")) continue;
                // A sub-category keeps its kind's type and name, with its own title, unit, price
                // and print flag.
                Map<String, Object> sub = new LinkedHashMap<>(Map.of("id", s.get("id"), "type", Integer.parseInt(type), "pid", 0,
                        "status", Integer.parseInt(first(s, "status", "1")), "expendDesc", name, "subExpendDesc", str(s.get("title")),
                        "unitId", Integer.parseInt(first(s, "unitId", "0")), "unitPrice", Double.parseDouble(first(s, "unitPrice", "0")),
                        "isPrintVotes", Integer.parseInt(first(s, "isPrintVotes", "0"))));
                store.getOrDefault("company/unit", List.of()).stream().filter(u -> str(u.get("id")).equals(str(s.get("unitId"))))
                        .forEach(u -> sub.put("unitName", u.get("unitName")));
                subs.add(sub);
            }
            out.add(Map.of("id", Integer.parseInt(type), "type", Integer.parseInt(type), "expendDesc", name, "subExpendDesc", name, "subList", subs));
        });
        return out;
    }

    /**
     * Expenses: one registered (Expend/expendAdd) is kept with its car's plate, its sub-category's and kind's names and the
     * name of its user; a sub-category's form (Expend/expendTypeDetail) reads the one kept, or for a new one its kind; the kind picker (Expend/selectAllList) lists the kinds with their sub-categories turned on; the
     * register (Expend/expendList) lists those of the month, kinds and car asked, with the totals of income and spending
     * (extraInfo); the monthly fuel report (Report/monthGasRate) sums per car the litres of the month's fuel expenses.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> expenses(String lower, String path, Map<String, Object> p) {
        switch (lower) {
            case "expend/expendadd":
                // putIfAbsent, so names the form sent are kept. The plate comes from the car by
                // vkey, the sub-category's and user's names from their stores, the kind's name
                // from KINDS.
                store.getOrDefault("link/carinfo", List.of()).stream().filter(c -> str(c.get("vkey")).equals(str(p.get("vkey"))))
                        .forEach(c -> p.putIfAbsent("carNum", c.get("carNum")));
                store.getOrDefault("expend/subtype", List.of()).stream().filter(s -> str(s.get("id")).equals(str(p.get("subType"))))
                        .forEach(s -> p.putIfAbsent("subTypeDesc", s.get("title")));
                users.values().stream().filter(u -> str(u.get("userKey")).equals(str(p.get("userKey")))).forEach(u -> p.putIfAbsent("userName", u.get("userName")));
                p.putIfAbsent("expendDesc", KINDS.getOrDefault(str(p.get("type")), ""));
                // The litres are the num sent.
                p.putIfAbsent("litre", p.get("num"));
                return items(path, p);
            case "expend/selectalllist":
                return envelope(0, "", kinds(true));
            case "expend/expendtypedetail": { // a sub-category (none yet: subType 0) of a kind, with the roles it can be given
                // The sub-category sent within its kind, or a new one switched on (status 1) for a
                // new form.
                Map<String, Object> sub = kinds(false).stream().filter(k -> str(k.get("type")).equals(str(p.get("type"))))
                        .flatMap(k -> ((List<Map<String, Object>>) k.get("subList")).stream()).filter(k -> str(k.get("id")).equals(str(p.get("subType"))))
                        .findFirst().map(LinkedHashMap::new).orElse(new LinkedHashMap<>(Map.of("status", 1)));
                sub.put("expendDesc", KINDS.getOrDefault(str(p.get("type")), ""));
                // The roles this sub-category was given (userGroupIds, else carGroupIds), ticked
                // among Staff's sub-roles.
                List<String> given = store.getOrDefault("expend/subtype", List.of()).stream().filter(k -> str(k.get("id")).equals(str(p.get("subType"))))
                        .flatMap(k -> Arrays.stream(first(k, "userGroupIds", "carGroupIds", "").split(","))).collect(Collectors.toList());
                sub.put("authReturnList", List.of(Map.of("id", 2, "authName", "Staff", "subList", store.getOrDefault("user/subauthusergroup", List.of()).stream()
                        .map(r -> Map.of("id", r.get("id"), "authName", str(r.get("groupName")), "isSelected", given.contains(str(r.get("id"))) ? 1 : 0))
                        .collect(Collectors.toList()))));
                return envelope(0, "", sub);
            }
            case "expend/expendlist": {
                Map<String, Object> asked = new LinkedHashMap<>(p);
                // The register asks by month; it becomes the date prefix that myExpenses filters
                // by.
                asked.putIfAbsent("date", first(p, "month", ""));
                Map<String, Object> all = new LinkedHashMap<>(asked);
                // Every match on one page, for the totals; the page sent is answered by the call
                // below.
                all.putAll(Map.of("page", "1", "size", String.valueOf(Integer.MAX_VALUE)));
                // Passing no user lists every user's expenses.
                List<Map<String, Object>> every = (List<Map<String, Object>>) myExpenses(all, null).get("results");
                double total = every.stream().mapToDouble(e -> Double.parseDouble(first(e, "price", "0"))).sum();
                double in = every.stream().filter(e -> INCOME.contains(str(e.get("type")))).mapToDouble(e -> Double.parseDouble(first(e, "price", "0"))).sum();
                Map<String, Object> reply = myExpenses(asked, null);
                reply.put("extraInfo", Map.of("totalPrice", total, "totalInPrice", in, "totalOutPrice", total - in, "totalQty", every.size()));
                return reply;
            }
            default: {
                String month = first(p, "month", java.time.YearMonth.now().toString());
                Map<String, Map<String, Object>> cars = new LinkedHashMap<>();
                for (Map<String, Object> e : store.getOrDefault("expend/expend", List.of())) {
                    // Only fuel expenses (type 1) of the month asked, summed per car from their
                    // litres (num).
                    if (!str(e.get("type")).equals("1") || !str(e.get("date")).startsWith(month)) continue;
                    Map<String, Object> car = cars.computeIfAbsent(str(e.get("vkey")), k -> new LinkedHashMap<>(Map.of("vkey", k,
                            "carNum", str(e.get("carNum")), "logDate", month, "fuelAdd", 0.0, "totalLitre", 0.0)));
                    car.put("fuelAdd", (double) car.get("fuelAdd") + Double.parseDouble(first(e, "num", "0")));
                    car.put("totalLitre", car.get("fuelAdd"));
                }
                List<Map<String, Object>> rows = new ArrayList<>(cars.values());
                java.util.DoubleSummaryStatistics litres = rows.stream().mapToDouble(r -> (double) r.get("fuelAdd")).summaryStatistics();
                Map<String, Object> reply = page(rows);
                // No car's km are known here, so the report hides them.
                reply.put("extraInfo", Map.of("title", month, "carSize", rows.size(), "monthGasMax", rows.isEmpty() ? 0 : litres.getMax(),
                        "monthGasAvg", rows.isEmpty() ? 0 : litres.getAverage(), "hideKm", 1));
                return reply;
            }
        }
    }

    /**
     * Goods and asset categories (Inventory/commodityType*, assetsType*): adding without an id makes a category named firstName,
     * with an id a sub-category named secondName in that category; update renames the category or sub-category of that id,
     * delete removes it; the list holds the categories whose name or a sub-category's holds the keyword.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> categories(String lower, Map<String, Object> p) {
        // Removing the verb gives the store key, such as "inventory/commoditytype" or
        // "inventory/assetstype".
        List<Map<String, Object>> all = store.computeIfAbsent(lower.replaceFirst("(add|update|list|delete)$", ""), k -> new ArrayList<>());
        String id = first(p, "id", "0"), keyword = str(p.get("keyword"));
        java.util.function.Function<Map<String, Object>, List<Map<String, Object>>> subs = c -> (List<Map<String, Object>>) c.get("subList");
        // A category is listed when its name or one of its sub-categories' names holds the
        // keyword; no keyword lists all.
        if (lower.endsWith("list")) return page(all.stream().filter(c -> str(c.get("name")).contains(keyword)
                || subs.apply(c).stream().anyMatch(s -> str(s.get("name")).contains(keyword))).collect(Collectors.toList()));
        // An add with no id makes a category named firstName. With an id it adds a sub-category
        // named secondName under that category.
        if (lower.endsWith("add") && id.equals("0")) {
            all.add(new LinkedHashMap<>(Map.of("id", ++lastId, "name", str(p.get("firstName")), "subList", new ArrayList<>())));
        } else if (lower.endsWith("add")) {
            all.stream().filter(c -> str(c.get("id")).equals(id))
                    .forEach(c -> subs.apply(c).add(new LinkedHashMap<>(Map.of("id", ++lastId, "name", str(p.get("secondName"))))));
        }
        for (Map<String, Object> c : all) {
            List<Map<String, Object>> level = new ArrayList<>(List.of(c));
            level.addAll(subs.apply(c));
            // An update renames whichever category or sub-category has that id.
            level.stream().filter(i -> str(i.get("id")).equals(id) && lower.endsWith("update")).forEach(i -> i.put("name", str(p.get("name"))));
            // A delete removes sub-categories with that id here, and the category with that id
            // below.
            if (lower.endsWith("delete")) subs.apply(c).removeIf(s -> str(s.get("id")).equals(id));
        }
        if (lower.endsWith("delete")) all.removeIf(c -> str(c.get("id")).equals(id));
        return envelope(0, "Saved", null);
    }

    /** The asset warehouses (Inventory/assetsWareHouseAdd) with the ways to add one (extraInfo.wareHouseItemInfo: a new warehouse). */
    private Map<String, Object> assetWarehouses(Map<String, Object> p) {
        // Stored in "inventory/assetswarehouse", where assets() looks up a warehouse's name.
        Map<String, Object> reply = items("Inventory/assetsWareHouseList", p);
        // countTotal counts every warehouse, not only the page shown.
        reply.put("extraInfo", Map.of("countTotal", store.getOrDefault("inventory/assetswarehouse", List.of()).size(),
                "wareHouseItemInfo", List.of(Map.of("id", 0, "title", "New warehouse"))));
        return reply;
    }

    /** The assets (Inventory/assetsAdd), each with its stock (in the warehouse asked for). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> assetList(String path, Map<String, Object> p) {
        Map<String, Object> reply = items(path, p);
        ((List<Map<String, Object>>) reply.get("results")).forEach(g -> g.put("inventory",
                held(store.getOrDefault("inventory/assetsmovement", List.of()), str(g.get("id")), first(p, "warehouseId", ""), null, null)));
        return reply;
    }

    /**
     * The fault category picker (Link/faultTypeSelectList): the categories Link/faultTypeAdd kept, turned on, of the kind asked
     * (isRepair); the category screen's tabs (Link/faultTypeListV2) list them all, on or off, of that kind with the keyword.
     */
    private Map<String, Object> faultTypes(String lower, Map<String, Object> p) {
        String repair = first(p, "isRepair", "");
        boolean all = lower.endsWith("listv2");
        // The picker leaves out categories switched off (status 0); both filter by isRepair when
        // asked and by the keyword in the title.
        return page(store.getOrDefault("link/faulttype", List.of()).stream().filter(t -> (all || !first(t, "status", "1").equals("0"))
                && (repair.isEmpty() || repair.equals(first(t, "isRepair", "0"))) && str(t.get("title")).contains(str(p.get("keyword"))))
                .collect(Collectors.toList()));
    }

    /** The company's mileage error value: Company/setCompanyErrorValue keeps it, getCompanyErrorValue answers it (0 until set). */
    private Map<String, Object> errorValue(String lower, Map<String, Object> p) {
        Map<String, Object> company = store.computeIfAbsent("company/errorvalue", k -> new ArrayList<>(List.of(new LinkedHashMap<>()))).get(0);
        // 0 until a value is set.
        if (lower.startsWith("company/get")) return envelope(0, "", company.getOrDefault("errorValue", 0));
        company.put("errorValue", Integer.parseInt(first(p, "errorValue", "0")));
        return envelope(0, "Saved", null);
    }

    /** The stand-in's own signing key: it holds no Alipay merchant account, so no wallet could take its orders. */
    private java.security.PrivateKey alipayKey;

    /**
     * An Alipay app-payment order string for the order (alipay.trade.app.pay): the request's fields sorted, each value
     * URL-encoded, with its RSA2 signature of the fields last, the form the Alipay SDK's PayTask.payV2 takes.
     */
    private String alipayOrder(String orderNum, double total) {
        // TreeMap keeps the fields sorted by name, the order in which they are signed and written.
        Map<String, String> f = new java.util.TreeMap<>(Map.of("app_id", "2021000000000000", "charset", "utf-8", "format", "json",
                "method", "alipay.trade.app.pay", "sign_type", "RSA2", "version", "1.0",
                "timestamp", now(),
                "biz_content", gson.toJson(Map.of("out_trade_no", orderNum, "total_amount", String.format(java.util.Locale.ROOT, "%.2f", total),
                        "subject", "GPS renewal", "product_code", "QUICK_MSECURITY_PAY"))));
        try {
            if (alipayKey == null) alipayKey = java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
            java.security.Signature sign = java.security.Signature.getInstance("SHA256withRSA");
            sign.initSign(alipayKey);
            // Signs the sorted, unencoded name=value pairs joined by "&".
            sign.update(f.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")).getBytes(StandardCharsets.UTF_8));
            f.put("sign", java.util.Base64.getEncoder().encodeToString(sign.sign()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Writes the same fields in the same order with each value URL-encoded, then the Base64
        // signature last.
        return f.entrySet().stream().filter(e -> !e.getKey().equals("sign")).map(e -> e.getKey() + "=" + java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&")) + "&sign=" + java.net.URLEncoder.encode(f.get("sign"), StandardCharsets.UTF_8);
    }

    /**
     * The cars a maintenance project (maintProjectId) is set for (Link/maintSelectCarAppList with isSet 1) or not (any other
     * isSet), by car group, as Link/batchSetCarMaintProjectV3 and V4 set them (see maint); Link/mainProjectBatchRmCar takes the
     * project off the cars named (vkeys). Setting it for cars picked on the project's detail: the project (Link/bathSetMaintProjectDetail,
     * as maintProjectSelectListV3 lists it), the picked cars with their cycle start (setMaintCarCycleRunInfoV2: the date
     * asked or today, the km they ran since), and the project kept per car with the start and km sent (batchSetCarMaintProjectV4).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> maintProjectCars(String path, Map<String, Object> p) {
        List<Map<String, Object>> sets = store.computeIfAbsent("link/carmaintset", k -> new ArrayList<>());
        // The project is named by maintProjectId, projectId or id, whichever is sent first.
        String project = first(p, "maintProjectId", "projectId", "id", "");
        // Reading the project list also recomputes every car's settings, as every call to maint()
        // does.
        Map<String, Object> pr = ((List<Map<String, Object>>) maint("maintprojectselectlistv3", p).get("results")).stream()
                .filter(x -> str(x.get("projectId")).equals(project)).findFirst().orElse(null);
        if (path.endsWith("detail")) return envelope(0, "", pr);
        List<Map<String, Object>> cars = store.getOrDefault("link/carinfo", List.of());
        if (path.endsWith("v2")) {
            List<String> vkeys = Arrays.asList(str(p.get("vkeys")).split(","));
            // 1 when the project has a km cycle (or is unknown), 3 when it has only a day cycle, 4
            // when it has neither.
            int type = pr == null || !str(pr.get("km")).equals("0") ? 1 : !str(pr.get("cycleTimeDay")).equals("0") ? 3 : 4;
            return envelope(0, "", cars.stream().filter(c -> vkeys.contains(str(c.get("vkey")))).map(c -> Map.of("vkey", c.get("vkey"),
                    "carNum", str(c.get("carNum")), "carIconId", Integer.parseInt(first(c, "carIconId", "1")), "setDisplayType", type,
                    "cycleWorkDate", first(p, "cycleWorkDate", java.time.LocalDate.now().toString()),
                    "cycleWorkKm", Integer.parseInt(first(c, "cycleWorkMil", "0")))).collect(Collectors.toList()));
        }
        if (path.endsWith("v4")) {
            for (Map<String, Object> car : (List<Map<String, Object>>) gson.fromJson(str(p.get("carMaintRemindJson")), List.class)) {
                // As in V3, a car keeps one entry per project; this one takes its start date and
                // km from each car's row.
                sets.removeIf(s -> str(s.get("vkey")).equals(str(car.get("vkey"))) && str(s.get("projectId")).equals(project));
                Map<String, Object> set = new LinkedHashMap<>(pr == null ? Map.of("projectId", project) : pr);
                set.put("id", ++lastId);
                set.put("vkey", car.get("vkey"));
                set.put("cycleWorkMil", first(car, "cycleWorkKm", "0"));
                set.put("cycleWorkDate", first(car, "cycleWorkDate", java.time.LocalDate.now().toString()));
                sets.add(set);
            }
            return envelope(0, "Saved", null);
        }
        if (path.endsWith("batchrmcar")) {
            List<String> vkeys = Arrays.asList(str(p.get("vkeys")).split(","));
            sets.removeIf(s -> str(s.get("projectId")).equals(project) && vkeys.contains(str(s.get("vkey"))));
            return envelope(0, "Removed", null);
        }
        // Only isSet 1 lists the cars set for the project; any other value lists those not set.
        boolean isSet = "1".equals(str(p.get("isSet")));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> car : cars) {
            car.putIfAbsent("vkey", "v" + car.get("id"));
            boolean set = sets.stream().anyMatch(s -> str(s.get("projectId")).equals(project) && str(s.get("vkey")).equals(str(car.get("vkey"))));
            if (set != isSet) continue;
            // Here the group id stays text, as first() gives it.
            Map<String, Object> group = groups.computeIfAbsent(first(car, "groupId", "0"), id -> new LinkedHashMap<>(Map.of("groupId", id,
                    "groupName", store.getOrDefault("link/cargroup", List.of()).stream().filter(g -> str(g.get("id")).equals(id))
                    .map(g -> str(g.get("groupName"))).findFirst().orElse(""), "subList", new ArrayList<>())));
            ((List<Object>) group.get("subList")).add(Map.of("vkey", car.get("vkey"), "carNum", str(car.get("carNum")),
                    "carIconId", Integer.parseInt(first(car, "carIconId", "1"))));
            group.put("carCount", ((List<?>) group.get("subList")).size());
        }
        return envelope(0, "", new ArrayList<>(groups.values()));
    }
}
