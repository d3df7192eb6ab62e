/*
 * Stand-in for Pixiv's three hosts (install() registers them on a StandInServer):
 * - oauth.secure.pixiv.net: POST /auth/token with grant_type authorization_code (a code from the
 *   sign-in page, its PKCE verifier and the redirect URI) or refresh_token. The client id and
 *   secrets are the app's placeholders, and X-Client-Hash must be MD5(X-Client-Time + hash secret).
 *   Every grant issues a new access token (valid expiresIn seconds) and a new refresh token; a
 *   refresh token it issued stays valid until revoke() marks it, then it answers invalid_grant.
 * - app-api.pixiv.net: the sign-in page /web/v1/login (a small HTML page that redirects to
 *   pixiv://account/login?code=...), and the listings the app reads, each over a collection (a
 *   subfolder) of the image folder: /v1/illust/recommended "recommended", /v2/illust/follow
 *   "following", /v1/user/bookmarks/illust "bookmarks" or "private_bookmarks" (restrict=private),
 *   /v1/illust/ranking "ranking-<mode>", /v1/user/illusts "user-<user_id>", /v1/search/illust the
 *   collection named by word. Pages hold PAGE_SIZE works and link the next by next_url (offset). A
 *   missing, unknown or expired bearer token gets Pixiv's 400 OAuth error.
 * - i.pximg.net: /img-original/img/<collection>/<file>, only with a Referer on app-api.pixiv.net.
 * A work's attributes come from its file: the size is the image's, and words in the name set the
 * rest: "-b<N>" N bookmarks (else 100), "-r18" / "-r18g" the restriction (also "r18" in a ranking
 * mode), "-manga" / "-ugoira" the type. JSON names are those of the app's Pixiv serializers.
 */
package standins;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public final class PixivStandIn {
    public static final String CLIENT_ID = "YOUR_PIXIV_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_PIXIV_CLIENT_SECRET";
    public static final String HASH_SECRET = "YOUR_PIXIV_HASH_SECRET";
    public static final String REDIRECT_URI = "https://app-api.pixiv.net/web/v1/users/auth/pixiv/callback";
    public static final int PAGE_SIZE = 3;
    private static final String OAUTH_ERROR = "{\"error\":{\"user_message\":\"\",\"message\":\"Error occurred at the OAuth process. "
            + "Please check your Access Token to fix this. Error Message: invalid_grant\",\"reason\":\"\"}}";
    private static final String INVALID_GRANT = "{\"has_error\":true,\"errors\":{\"system\":{\"message\":\"Invalid refresh token\","
            + "\"code\":1508}},\"error\":\"invalid_grant\"}";

    private final StandInServer server;
    /** Lifetime in seconds of the access tokens it issues from now on. */
    public volatile long expiresIn = 3600;
    public volatile String userId = "11235";
    public volatile String userName = "Stand-in user";
    /** Sign-in codes not yet exchanged, with their PKCE challenge. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> revoked = ConcurrentHashMap.newKeySet();
    /** Access tokens with the time (epoch ms) they expire. */
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();

    public PixivStandIn(StandInServer server) {
        this.server = server;
    }

    public PixivStandIn install() {
        server.host("oauth.secure.pixiv.net", this::oauth);
        server.host("app-api.pixiv.net", this::api);
        server.host("i.pximg.net", this::images);
        return this;
    }

    /** A refresh token for the stand-in user, as a sign-in would have given it. */
    public String issueRefreshToken() {
        String token = "rt-" + UUID.randomUUID();
        refreshTokens.add(token);
        return token;
    }

    /** From now on the refresh token is refused with invalid_grant. */
    public void revoke(String refreshToken) {
        revoked.add(refreshToken);
    }

    /** Every access token issued so far is refused from now on. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    private StandInServer.Response oauth(StandInServer.Request request) {
        if (!request.method.equals("POST") || !request.path.equals("/auth/token")) {
            return StandInServer.Response.notFound();
        }
        String time = request.headers.getOrDefault("x-client-time", "");
        if (time.isEmpty() || !md5(time + HASH_SECRET).equals(request.headers.get("x-client-hash"))) {
            return StandInServer.Response.json(400, "{\"error\":\"invalid_request\"}");
        }
        Map<String, String> form = form(request.body);
        if (!CLIENT_ID.equals(form.get("client_id")) || !CLIENT_SECRET.equals(form.get("client_secret"))) {
            return StandInServer.Response.json(400, "{\"error\":\"invalid_client\"}");
        }
        switch (form.getOrDefault("grant_type", "")) {
            case "authorization_code": {
                String challenge = codes.remove(form.getOrDefault("code", ""));
                String verifier = form.getOrDefault("code_verifier", "");
                if (challenge == null || !challenge.equals(challenge(verifier)) || !REDIRECT_URI.equals(form.get("redirect_uri"))) {
                    return StandInServer.Response.json(400, INVALID_GRANT);
                }
                break;
            }
            case "refresh_token": {
                String token = form.getOrDefault("refresh_token", "");
                if (!refreshTokens.contains(token) || revoked.contains(token)) {
                    return StandInServer.Response.json(400, INVALID_GRANT);
                }
                break;
            }
            default:
                return StandInServer.Response.json(400, "{\"error\":\"unsupported_grant_type\"}");
        }
        String access = "at-" + UUID.randomUUID();
        accessTokens.put(access, System.currentTimeMillis() + expiresIn * 1000);
        String refresh = issueRefreshToken();
        StringBuilder json = new StringBuilder("{\"access_token\":").append(StandInServer.quote(access))
                .append(",\"refresh_token\":").append(StandInServer.quote(refresh))
                .append(",\"expires_in\":").append(expiresIn)
                .append(",\"user\":{\"id\":").append(StandInServer.quote(userId))
                .append(",\"name\":").append(StandInServer.quote(userName)).append(",\"is_premium\":false}");
        return StandInServer.Response.json(200, json.append('}').toString());
    }

    private StandInServer.Response api(StandInServer.Request request) throws IOException {
        if (request.path.equals("/web/v1/login")) {
            return login(request);
        }
        String authorization = request.headers.getOrDefault("authorization", "");
        Long expiry = authorization.startsWith("Bearer ") ? accessTokens.get(authorization.substring(7)) : null;
        if (expiry == null || expiry < System.currentTimeMillis()) {
            return StandInServer.Response.json(400, OAUTH_ERROR);
        }
        String collection;
        String artist = null;
        switch (request.path) {
            case "/v1/illust/recommended":
                collection = "recommended";
                break;
            case "/v2/illust/follow":
                collection = "following";
                break;
            case "/v1/user/bookmarks/illust":
                collection = request.param("restrict", "public").equals("private") ? "private_bookmarks" : "bookmarks";
                break;
            case "/v1/illust/ranking":
                collection = "ranking-" + request.param("mode", "day");
                break;
            case "/v1/user/illusts":
                artist = request.param("user_id", "");
                collection = "user-" + artist;
                break;
            case "/v1/search/illust":
                collection = request.param("word", "");
                break;
            default:
                return StandInServer.Response.notFound();
        }
        List<File> images = server.images(collection);
        int offset = Integer.parseInt(request.param("offset", "0"));
        StringBuilder json = new StringBuilder("{\"illusts\":[");
        for (int index = offset; index < Math.min(images.size(), offset + PAGE_SIZE); index++) {
            json.append(index > offset ? "," : "").append(illust(collection, images.get(index), artist));
        }
        json.append("],\"next_url\":");
        if (offset + PAGE_SIZE < images.size()) {
            StringBuilder next = new StringBuilder("https://app-api.pixiv.net").append(request.path).append('?');
            Map<String, String> query = new LinkedHashMap<>(request.query);
            query.put("offset", String.valueOf(offset + PAGE_SIZE));
            query.forEach((name, value) -> next.append(next.charAt(next.length() - 1) == '?' ? "" : "&")
                    .append(encode(name)).append('=').append(encode(value)));
            json.append(StandInServer.quote(next.toString()));
        } else {
            json.append("null");
        }
        return StandInServer.Response.json(200, json.append('}').toString());
    }

    /** The sign-in page: signs the stand-in user in at once and sends the code to the app's link. */
    private StandInServer.Response login(StandInServer.Request request) {
        String challenge = request.param("code_challenge", "");
        if (challenge.isEmpty() || !request.param("code_challenge_method", "").equals("S256")) {
            return new StandInServer.Response(400, "text/html", "<html><body>Bad request</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, challenge);
        String link = "pixiv://account/login?code=" + code + "&via=login";
        String html = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + link + "\"></head>"
                + "<body><a href=\"" + link + "\">Continue</a></body></html>";
        return new StandInServer.Response(200, "text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    private String illust(String collection, File file, String artist) throws IOException {
        String name = file.getName();
        String stem = name.replaceFirst("\\.[^.]*$", "");
        BufferedImage image = ImageIO.read(file);
        Matcher bookmarks = Pattern.compile("-b(\\d+)").matcher(stem);
        int restrict = stem.contains("-r18g") ? 2 : stem.contains("-r18") || collection.contains("r18") ? 1 : 0;
        String type = stem.contains("-manga") ? "manga" : stem.contains("-ugoira") ? "ugoira" : "illust";
        int marks = bookmarks.find() ? Integer.parseInt(bookmarks.group(1)) : 100;
        long userId = artist != null ? Long.parseLong(artist) : 100000 + crc(stem) % 900000;
        String userName = "Artist " + (artist != null ? artist : stem);
        return "{\"id\":" + (crc(collection + "/" + name) + 1)
                + ",\"title\":" + StandInServer.quote(stem)
                + ",\"type\":" + StandInServer.quote(type)
                + ",\"user\":{\"id\":" + userId + ",\"name\":" + StandInServer.quote(userName) + "}"
                + ",\"width\":" + image.getWidth() + ",\"height\":" + image.getHeight()
                + ",\"page_count\":1,\"x_restrict\":" + restrict
                + ",\"meta_single_page\":{\"original_image_url\":" + StandInServer.quote(
                        "https://i.pximg.net/img-original/img/" + encode(collection) + "/" + encode(name)) + "}"
                + ",\"meta_pages\":[],\"total_view\":" + marks * 10 + ",\"total_bookmarks\":" + marks
                + ",\"visible\":true,\"is_muted\":false}";
    }

    private StandInServer.Response images(StandInServer.Request request) throws IOException {
        String[] parts = request.path.split("/");
        if (parts.length != 5 || !parts[1].equals("img-original") || !parts[2].equals("img")) {
            return StandInServer.Response.notFound();
        }
        if (!request.headers.getOrDefault("referer", "").startsWith("https://app-api.pixiv.net/")) {
            return new StandInServer.Response(403, "text/html", "<html><body>403 Forbidden</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        return server.file(parts[3], parts[4]);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static long crc(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return crc.getValue() & 0x7FFFFFFFL;
    }

    private static String md5(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : digest("MD5", text)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String challenge(String verifier) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest("SHA-256", verifier));
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
