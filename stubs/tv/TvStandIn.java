// Stand-in for the TV, a device: listens on 127.0.0.1 (or the address given with --address),
// prints each message it receives, answers a UDP "getSystemInfo" on port 9761 with a line about
// itself, takes POST /nrc/control_0/ on TCP 55000 (the body is the key name) and answers 200,
// and answers a GET with a small page. Run it with: java stubs/tv/TvStandIn.java [--address A]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class TvStandIn {

	public static void main(String[] args) throws Exception {
		String address = args.length == 2 && args[0].equals("--address") ? args[1] : "127.0.0.1";
		InetAddress host = InetAddress.getByName(address);

		HttpServer http = HttpServer.create(new InetSocketAddress(host, 55000), 0);
		http.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			System.out.println("HTTP " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
			if (exchange.getRequestMethod().equals("POST")) {
				answer(exchange, exchange.getRequestURI().getPath().startsWith("/nrc/control_0") ? 200 : 404, "");
			} else {
				answer(exchange, 200, "<html><body><h1>TV stand-in</h1><p>Ready for keys.</p></body></html>");
			}
		});
		http.start();

		DatagramSocket udp = new DatagramSocket(new InetSocketAddress(host, 9761));
		System.out.println("TV stand-in listening on " + address + ": UDP 9761, HTTP 55000");
		byte[] buffer = new byte[1024];
		while (true) {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			udp.receive(packet);
			String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
			System.out.println("UDP " + message);
			if (message.trim().equals("getSystemInfo")) {
				byte[] info = ("TV stand-in at " + address + ", key control on port 55000\n").getBytes(StandardCharsets.UTF_8);
				udp.send(new DatagramPacket(info, info.length, packet.getSocketAddress()));
			}
		}
	}

	private static void answer(HttpExchange exchange, int status, String page) throws java.io.IOException {
		byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
