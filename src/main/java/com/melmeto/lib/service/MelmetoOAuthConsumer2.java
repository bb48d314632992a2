/*
 * Signs outgoing OkHttp requests with an OAuth 1.0 HMAC-SHA1 Authorization header that it builds
 * itself in the overridden sign. wrap adapts an OkHttp Request so its body can be read as a byte
 * payload. For GET, POST and DELETE, sign gathers fresh oauth_* values and merges them with the
 * request's header, query and body parameters; POST also adds its form fields first. The merged
 * map becomes a sorted base string, is HMAC'd with a key built from the stored secret, and the
 * result goes into the Authorization header. The token and secret fields are set once in the
 * constructor and read by every signing call.
 */
package com.melmeto.lib.service;

import android.util.Base64;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.http.HttpParameters;
import oauth.signpost.http.HttpRequest;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;
import se.akerfeldt.okhttp.signpost.OkHttpRequestAdapter;

import timber.log.Timber;

public class MelmetoOAuthConsumer2 extends OkHttpOAuthConsumer {

    /**
     * Sent as the oauth_token value in every header; taken from the constructor's second argument.
     */
    private final String token;

    /**
     * Only input to the HMAC key (see generateSignatureSecret); taken from the constructor's first
     * argument.
     */
    private final String secret;

    public static final String HMAC_SHA_1_ALGORITHM = "HmacSHA1";
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * The first argument goes both to the superclass as its consumer secret and to the secret
     * field; the second argument becomes the token.
     */
    public MelmetoOAuthConsumer2(final String consumerSecret, final String secret) {
        super("", consumerSecret);
        this.secret = consumerSecret;
        this.token = secret;
    }

    /**
     * Returns an adapter whose payload and content type never come back null, so the inherited
     * parameter collection can read them on any request. Passing anything other than an OkHttp
     * Request throws IllegalArgumentException.
     */
    @Override
    protected HttpRequest wrap(final Object request) {
        if (!(request instanceof Request)) {
            throw new IllegalArgumentException("This consumer expects requests of type " + Request.class.getCanonicalName());
        }
        final RequestBody body = ((Request) request).body();
        return new OkHttpRequestAdapter((Request) request) {
            // Writes the whole body into memory and hands back a fresh stream on each call, so the
            // body can be read more than once; a request with no body gives an empty stream.
            @Override
            public InputStream getMessagePayload() throws IOException {
                final ByteArrayInputStream payloadContent;
                if (body != null) {
                    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    final Sink sink = Okio.sink(baos);
                    final BufferedSink bufferedSink = Okio.buffer(sink);
                    body.writeTo(bufferedSink);
                    bufferedSink.flush();

                    payloadContent = new ByteArrayInputStream(baos.toByteArray());
                } else {
                    payloadContent = new ByteArrayInputStream(new byte[]{});
                }
                return payloadContent;
            }

            // A request without a content type reports the empty string instead of null.
            @Override
            public String getContentType() {
                String c = super.getContentType();
                if (c == null) {
                    c = "";
                }
                return c;
            }
        };
    }

    /**
     * Synchronized, so concurrent calls sign one request at a time. Any other method (PUT, PATCH
     * and so on) passes through with no Authorization header set.
     */
    @Override
    public synchronized HttpRequest sign(HttpRequest request) throws OAuthMessageSignerException, OAuthExpectationFailedException, OAuthCommunicationException {
        if ("GET".equals(request.getMethod())) {
            v10GetRequest(request);
        } else if ("POST".equals(request.getMethod())) {
            v10PostRequest(request);
        } else if ("DELETE".equals(request.getMethod())) {
            v10DeleteRequest(request);
        }
        return request;
    }

    private void v10GetRequest(HttpRequest request) {
        Map<String, String> oauthParams = this.generateOAuthParameters();
        HashMap<String, String> headerParams = new HashMap<>(oauthParams);
        addRequestParameters(request, headerParams);
        // The signature covers the oauth values plus every request parameter, while the header
        // below carries only the oauth values and the signature.
        String signature = this.generateSignature("GET", this.getRelativePath(request), headerParams);
        String header = this.generateAuthorizationHeader(oauthParams, signature);
        request.setHeader("Authorization", header);
    }

    private void v10PostRequest(HttpRequest request) {
        Map<String, String> oauthParams = this.generateOAuthParameters();
        Map<String, String> headerParams = Maps.newHashMap(oauthParams);
        // Form fields go in first in their encoded form; addRequestParameters may then overwrite
        // the same keys with URL-decoded values.
        handlePostUrlEncodedParams((OkHttpRequestAdapter)request, headerParams);
        addRequestParameters(request, headerParams);
        String signature = this.generateSignature("POST", this.getRelativePath(request), headerParams);
        String header = this.generateAuthorizationHeader(oauthParams, signature);
        request.setHeader("Authorization", header);
    }


    /**
     * Only a FormBody contributes; JSON or other bodies add nothing here. A repeated form name
     * keeps its last value, because later puts replace earlier ones.
     */
    private void handlePostUrlEncodedParams(OkHttpRequestAdapter wrappedRequest, Map<String, String> headerParams) {
        Request request = (Request) wrappedRequest.unwrap();
        RequestBody body = request.body();
        if (body != null && body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                headerParams.put(formBody.encodedName(i), formBody.encodedValue(i));
            }
        }
    }

    private void v10DeleteRequest(HttpRequest request) {
        Map<String, String> oauthParams = this.generateOAuthParameters();
        Map<String, String> headerParams = Maps.newHashMap(oauthParams);
        addRequestParameters(request, headerParams);
        String signature = this.generateSignature("DELETE", this.getRelativePath(request), headerParams);
        String header = this.generateAuthorizationHeader(oauthParams, signature);
        request.setHeader("Authorization", header);
    }

    /**
     * Fills the map from the request's header, query and body parameters, using the inherited
     * collectors. An IOException from reading the body is rethrown unchecked, which aborts
     * signing.
     */
    private void addRequestParameters(HttpRequest request, Map<String, String> headerParams) {
        HttpParameters parameters = new HttpParameters();
        try {
            this.collectHeaderParameters(request, parameters);
            this.collectQueryParameters(request, parameters);
            this.collectBodyParameters(request, parameters);
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
        // Requests whose content type starts with application/json keep only the oauth values in
        // the signature. A null check never fails for requests made by wrap, since its adapter
        // returns the empty string.
        if (request.getContentType() != null && !request.getContentType().startsWith("application/json")) {
            for (Map.Entry<String, SortedSet<String>> setValues : parameters.entrySet()) {
                // Each key keeps just one value: the first of its sorted set, so with values "b"
                // and "a" the signature uses "a".
                String firstOnly = setValues.getValue().first();
                String decodedValue = URLDecoder.decode(firstOnly);
                headerParams.put(setValues.getKey(), decodedValue);
            }
        }
    }

    /**
     * A random UUID in upper case, 36 characters with hyphens, so each signed request gets a new
     * nonce.
     */
    @Override
    protected String generateNonce() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    /**
     * Turns the full URL into the path used in the base string. For a URL that starts with the
     * fixed prefix followed by "v1/docs?x=1", cutting at prefix length minus one keeps the slash
     * and gives "/v1/docs?x=1", and the query cut then gives "/v1/docs". URLs without the prefix
     * keep their scheme and host.
     */
    private String getRelativePath(HttpRequest request) {
        String prependURl = "https://www.insurer.example/";
        String url = request.getRequestUrl();
        if (url.startsWith(prependURl)) {
            url = url.substring(prependURl.length() - 1);
        }
        // 63 is the character code of '?', so everything from the first '?' onward is dropped.
        int queryParamPos = url.indexOf(63);
        if (queryParamPos >= 0) {
            url = url.substring(0, queryParamPos);
        }
        return url;
    }

    /**
     * Each call builds a new map with a new nonce and timestamp, so the values are never reused
     * across requests.
     */
    private Map<String, String> generateOAuthParameters() {
        return generateOAuthParametersWithConsumerKey("");
    }

    private Map<String, String> generateOAuthParametersWithConsumerKey(String consumerKey) {
        Map<String, String> oauthParams = Maps.newHashMap();
        oauthParams.put("oauth_consumer_key", consumerKey);
        oauthParams.put("oauth_nonce", this.generateNonce());
        oauthParams.put("oauth_timestamp", this.generateTimestamp());
        oauthParams.put("oauth_version", "1.0");
        oauthParams.put("oauth_signature_method", "HMAC-SHA1");
        oauthParams.put("oauth_token", this.token);
        return oauthParams;
    }

    /**
     * Builds the base string, keys HMAC-SHA1 with generateSignatureSecret, and Base64-encodes the
     * 20-byte digest into 28 characters.
     */
    private String generateSignature(String method, String urlStr, Map<String, String> parameters) {
        String out = generateSignatureString(method, urlStr, parameters);
        byte[] byteSignature = out.getBytes(UTF8);
        byte[] byteKey = generateSignatureSecret().getBytes(UTF8);
        String result = "";
        if (byteSignature != null && byteKey != null) {
            Mac mac;
            try {
                // A runtime without HmacSHA1 makes every signing attempt fail with a
                // RuntimeException.
                mac = Mac.getInstance(HMAC_SHA_1_ALGORITHM);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
                Timber.e(e1, "No %s", HMAC_SHA_1_ALGORITHM);
                throw new RuntimeException(e1);
            }
            try {
                mac.init(new SecretKeySpec(byteKey, HMAC_SHA_1_ALGORITHM));
            } catch (InvalidKeyException e2) {
                e2.printStackTrace();
            }
            mac.update(byteSignature);
            byte[] rawHmac = mac.doFinal();
            // Flag 0 is Base64.DEFAULT, which ends the output with a newline; the check below
            // strips it so only the 28 characters remain.
            byte[] byteEncoded = Base64.encode(rawHmac, 0);
            result = new String(byteEncoded, UTF8);
            if (result.endsWith("\n")) {
                result = result.substring(0, result.length() - 1);
            }
        }

        return result;
    }

    /**
     * Produces text of the form OAuth key="value", ..., oauth_signature="...". The oauth values
     * are written as they are, in HashMap iteration order, so their order in the header can differ
     * from one call to the next.
     */
    private String generateAuthorizationHeader(Map<String, String> oauthParameters, String signature) {
        String authHeader = "";
        if (oauthParameters != null && signature != null) {
            authHeader = authHeader + "OAuth ";

            String key;
            // The loop's update step adds the closing quote and comma after every entry, which
            // leaves the header ready for the oauth_signature entry appended next.
            for (Iterator<String> iterator = oauthParameters.keySet().iterator(); iterator.hasNext(); authHeader = authHeader + "\", ") {
                key = iterator.next();
                authHeader = authHeader + key;
                authHeader = authHeader + "=\"";
                authHeader = authHeader + oauthParameters.get(key);
            }

            authHeader = authHeader + "oauth_signature=\"";
            if (signature != null) {
                try {
                    // Percent-encodes the Base64 signature, so '+', '/' and the single trailing
                    // '=' become %2B, %2F and %3D.
                    authHeader = authHeader + URLEncoder.encode(signature, UTF8.name());
                } catch (UnsupportedEncodingException exception) {
                    exception.printStackTrace();
                }
            }
            authHeader = authHeader + "\"";
        }
        return authHeader;
    }

    /**
     * The HMAC key is '&' followed by the stored secret; a null secret gives just "&".
     */
    private String generateSignatureSecret() {
        return "&" + (this.secret != null?this.secret:"");
    }

    /**
     * Base string is METHOD&encodedPath&encodedParams. Only the parameter part has its encoding
     * adjusted: '+' becomes %20, '*' becomes %2A and %7E becomes '~'. A null path is encoded as
     * empty.
     */
    private String generateSignatureString(String method, String urlStr, Map<String, String> parameters) {
        if (urlStr == null) {
            urlStr = "";
        }
        return method.toUpperCase() + "&" + URLEncoder.encode(urlStr) + "&" + URLEncoder.encode(this.generateParameterString(parameters, true)).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /**
     * With alphabetize true, the keys are sorted before joining, so {b=2, a=1} becomes "a=1&b=2".
     * Keys and values are joined as they are, with no per-item encoding, and a null map yields the
     * empty string.
     */
    private String generateParameterString(Map<String, String> parameters, boolean alphabetize) {
        String out = "";
        if (parameters == null) {
            out = "";
        } else {
            Set<String> keys = parameters.keySet();
            if (alphabetize) {
                keys = new TreeSet<>(keys);
            }
            List<String> list = Lists.newArrayList();

            for (Object key : keys) {
                Object val = parameters.get(key);
                list.add(key + "=" + val);
            }
            out = Joiner.on("&").join(list);
        }
        return out;
    }
}
