// Stand-in for the GeoNames weather service, which can't be reached here: a small HTTP server on
// 127.0.0.1 that answers /findNearByWeatherXML?lat=..&lng=.. with the nearest station in
// stations.csv, in the service's XML shape. The app reaches it through http.proxyHost/http.proxyPort.
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers with the station in stations.csv nearest by a cosine-scaled, wrapped longitude distance;
 * unlike GeoNames, it needs no username and sends only five observation fields, without humidity,
 * wind and the rest.
 */
public class WeatherServer {
	/** Starts the server on a free port of 127.0.0.1; stations.csv is read from the project's folder. */
	public static HttpServer start() throws IOException {
		List<String[]> stations = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get("stubs/weather/stations.csv")))
			if (!line.startsWith("#"))
				stations.add(line.split(","));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/findNearByWeatherXML", exchange -> {
			Map<String, String> query = new HashMap<>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			String xml;
			try {
				double lat = coordinate(query.get("lat")), lng = coordinate(query.get("lng"));
				String[] nearest = null;
				double best = Double.MAX_VALUE;
				for (String[] s : stations) {
					double dLat = lat - Double.parseDouble(s[1]);
					double dLng = Math.IEEEremainder(lng - Double.parseDouble(s[2]), 360) * Math.cos(Math.toRadians(lat));
					if (dLat * dLat + dLng * dLng < best) {
						best = dLat * dLat + dLng * dLng;
						nearest = s;
					}
				}
				xml = "<observation><stationName>" + nearest[0] + "</stationName><lat>" + nearest[1] + "</lat><lng>"
						+ nearest[2] + "</lng><temperature>" + nearest[3] + "</temperature><clouds>" + nearest[4]
						+ "</clouds></observation>";
			} catch (NumberFormatException e) {
				xml = "<status message=\"invalid lat/lng\" value=\"14\"/>";
			}
			byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<geonames>" + xml + "</geonames>")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}
	private static double coordinate(String value) {
		double d = Double.parseDouble(value == null ? "" : value);
		if (Double.isNaN(d) || Double.isInfinite(d))
			throw new NumberFormatException(value);
		return d;
	}
}
