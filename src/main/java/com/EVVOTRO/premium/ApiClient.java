/*
 * Sends HTTP calls through one lazily built OkHttp client and reports each outcome to a
 * ResultCallback under the caller's tag. Headers come from the RequestHolder's extras. Params
 * become query parameters, a form body or a JSON body, depending on the holder's count and the
 * method. The call is queued asynchronously and ResponseHandler delivers the result. An exception
 * thrown while building the request goes straight to onError.
 */
package com.EVVOTRO.premium;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {

	private static ApiClient instance;
	protected OkHttpClient client;

	public ApiClient () {}

	/**
	 * Creates the shared instance on first call; synchronized so two first calls cannot each
	 * create one.
	 */
	public static synchronized ApiClient getInstance(){
		if (instance == null){
			instance = new ApiClient();
		}
		return instance;
	}

	/**
	 * Built on first use and then reused. If TLS setup throws, the exception is swallowed and the
	 * client is built without the socket factory, timeouts or hostname verifier, because those
	 * calls come after the failing step.
	 */
	private OkHttpClient getClient(){
		if (client == null){
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			try {
				final TrustManager[] trustManagers = new TrustManager[] {
						new PlatformTrustManager(this) 
					};
				final SSLContext sslContext = SSLContext.getInstance( "TLS" );
				sslContext.init( null, trustManagers, new SecureRandom() );
				builder.sslSocketFactory(sslContext.getSocketFactory(),
						(X509TrustManager) trustManagers[0] );
				// Connecting may take 15 seconds, and each read or write may take 25 seconds.
				builder.connectTimeout(15*1000, TimeUnit.MILLISECONDS);
				builder.readTimeout(25*1000, TimeUnit.MILLISECONDS);
				builder.writeTimeout(25*1000, TimeUnit.MILLISECONDS);
				builder.hostnameVerifier(new PlatformHostnameVerifier(this) );
			} catch (Exception e){}

			client = builder.build();
 		}

		return client;
	}

	public void request (final RequestHolder request, String method, String url, final String tag, final ResultCallback callback){
		
		Request.Builder builder = new Request.Builder();
		Headers.Builder headerBuilder = new Headers.Builder();
		 

		if (request.getExtras().size() > 0){
			for (Map.Entry<String, Object> entry : request.getExtras().entrySet()){
				headerBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
 			}
		}

		try {
			// A count of zero picks the encoding by method, while any other count sends the params
			// as a JSON string.
			if (request.getCount() == 0){
				if (method.equals("GET")) {
					HttpUrl.Builder httpBuilder;
					try {
						// HttpUrl.parse returns null for a malformed url, so the
						// NullPointerException is rethrown with the url in its message, which then
						// reaches onError.
						httpBuilder = HttpUrl.parse(url).newBuilder();
					}catch (NullPointerException ex){
						throw new NullPointerException("unexpected url: " + url);
					}

					if (request.getParams().size() > 0){
						for (Map.Entry<String, Object> entry : request.getParams().entrySet()){
							httpBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					builder.url(httpBuilder.build())
							.headers(headerBuilder.build())
							.get();
				} else {

					FormBody.Builder bodyBuilder = new FormBody.Builder();

					if (request.getParams().size() > 0){
						for (Map.Entry<String, Object> entry : request.getParams().entrySet()){
							bodyBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}

					RequestBody formBody = bodyBuilder.build();

					builder.url(url)
							.headers(headerBuilder.build())
							.method(method, formBody);
				}
				
			} else {
				Gson json = new Gson();
 				String data = json.toJson(request.getParams());
				RequestBody formBody = RequestBody.create(MediaType.parse("application/json"),data );

				// With GET the JSON body built above is not attached; only other methods send it.
				if (method.equals("GET")){
					builder.url(url)
							.headers(headerBuilder.build())
							.get();
				} else {
					builder.url(url)
							.headers(headerBuilder.build())
							.method(method, formBody);
				}
			}
			Request req = builder.build();
 			
			// Runs asynchronously, and ResponseHandler receives the outcome on an OkHttp worker
			// thread.
			getClient().newCall(req).enqueue(new ResponseHandler(this, request, callback, tag));

		} catch (Exception e){
			callback.onError(tag, e.getMessage());
		} 
	}

}
