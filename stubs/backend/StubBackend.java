// Stand-in for the app's backend (the AppConfig and Control gRPC services), on loopback: it serves what its
// data file holds and keeps what it is given through put().
package backend;

import app.config.grpc.AppConfigServiceGrpc;
import app.config.grpc.GetVersionRequest;
import app.config.grpc.GetVersionResponse;
import app.config.grpc.AppConfigEntry;
import app.config.grpc.ListAppConfigResponse;
import app.grpc.CatalogList;
import app.grpc.ControlServiceGrpc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.Function;

import rpc.RpcMethod;

/**
 * The data file is one JSON object: "version" and the lists "category", "config", "cdn" (entries in
 * the app's shapes), and "app_config" / "app_text", each {"version": n, "items": [{label, value, kind}]}.
 * Run: java backend.StubBackend PORT DATA_FILE (port 0 takes a free one).
 */
public final class StubBackend {
    public final Server server;
    public final File dataFile;
    private JsonObject data;

    private StubBackend(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        ServerServiceDefinition control = ServerServiceDefinition.builder(ControlServiceGrpc.getServiceDescriptor().descriptor)
                .addMethod(ControlServiceGrpc.getGetCatalogMethod().descriptor, unary(request -> catalog((GetVersionRequest) request)))
                .addMethod(ControlServiceGrpc.getGetVersionMethod().descriptor, unary(request -> GetVersionResponse.of(catalog((GetVersionRequest) request).getVersion())))
                .build();
        ServerServiceDefinition appConfig = ServerServiceDefinition.builder(AppConfigServiceGrpc.getServiceDescriptor().descriptor)
                .addMethod(AppConfigServiceGrpc.getGetVersionMethod().descriptor, unary(request -> version((GetVersionRequest) request)))
                .addMethod(AppConfigServiceGrpc.getListAppConfigMethod().descriptor, unary(request -> entries((AppConfigEntry) request)))
                .build();
        this.server = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(control).addService(appConfig).build().start();
    }

    public static StubBackend start(int port, File dataFile) throws IOException {
        return new StubBackend(port, dataFile);
    }

    public int port() {
        return server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    /** Replaces one entry of the data (a list, or "version") and writes the data file back. */
    public synchronized void put(String name, JsonElement value) throws IOException {
        data.add(name, value);
        Files.write(dataFile.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized CatalogList catalog(GetVersionRequest request) {
        JsonElement list = data.get(request.getName());
        return CatalogList.of(data.has("version") ? data.get("version").getAsInt() : 0, list == null ? "[]" : list.toString());
    }

    private synchronized JsonObject appList(String name) {
        JsonElement list = data.get("app_" + name);
        return list == null ? new JsonObject() : list.getAsJsonObject();
    }

    private GetVersionResponse version(GetVersionRequest request) {
        JsonObject list = appList(request.getName());
        return GetVersionResponse.of(list.has("version") ? list.get("version").getAsInt() : 0);
    }

    private ListAppConfigResponse entries(AppConfigEntry request) {
        JsonObject list = appList(request.getLabel());
        ArrayList<AppConfigEntry> items = new ArrayList<>();
        JsonArray array = list.has("items") ? list.getAsJsonArray("items") : new JsonArray();
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            items.add(AppConfigEntry.of(item.get("label").getAsString(), item.get("value").getAsString(),
                    item.has("kind") ? item.get("kind").getAsString() : ""));
        }
        return ListAppConfigResponse.of(items);
    }

    private static ServerCallHandler unary(Function<Object, Object> handler) {
        return (call, headers) -> {
            call.request(2);
            return new ServerCall.Listener() {
                private Object request;

                @Override
                public void onMessage(Object message) {
                    request = message;
                }

                @Override
                public void onHalfClose() {
                    try {
                        Object response = handler.apply(request);
                        call.sendHeaders(new Metadata());
                        call.sendMessage(response);
                        call.close(Status.OK, new Metadata());
                    } catch (RuntimeException e) {
                        call.close(Status.INTERNAL.withDescription(String.valueOf(e.getMessage())), new Metadata());
                    }
                }
            };
        };
    }

    public static void main(String[] args) throws Exception {
        StubBackend backend = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Stub backend on 127.0.0.1:" + backend.port());
        backend.server.awaitTermination();
    }
}
