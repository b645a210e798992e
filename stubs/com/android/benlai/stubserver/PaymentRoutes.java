// Part of the stand-in server (stubs/): the paths of the pay counter (com.android.benlai.activity.SubOrderPayActivity),
// answered from the user's recorded orders and payments-seed.json beside this file (the pay methods offered).
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

/**
 * Pay/List (soId): an unpaid order's pay counter (OrderPayBean): the amount, the seconds left to pay
 * it (payMinutes after the order was placed) and the pay methods of the seed.
 * Pay/Pay (soId, payTypeId): records the chosen method on the order and answers its payment for the
 * method's SDK (PayStatusBean fields and the SDK's parameters; for a bank, the address of its pay page).
 * bank/spdb/redirect.html, bank/spdb/SDER (param), bank/bob/pay (paymentId): the banks' pay pages, showing the
 * payment's order and amount as not paid. Nothing pays here: the bank and wallet
 * SDKs are stand-ins that answer unpaid, and the order stays unpaid (Pay/Status).
 */
final class PaymentRoutes {

    private final StubServer server;
    private final JsonObject seed;
    private final AtomicLong paymentNo = new AtomicLong(1);
    /** paymentId → {soId, amount} of the bank payments started (read by the bank pages). */
    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();

    PaymentRoutes(StubServer server) throws IOException {
        this.server = server;
        seed = load();
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Pay/List", this::counter);
        route.accept("Pay/Pay", this::pay);
        // the bank pay pages (the pay SDKs' web pages, served here instead of the banks')
        route.accept("bank/spdb/redirect.html", call -> new StubServer.Page(page("浦发银行",
                "<script>function postData(url, param) { var f = document.createElement('form'); f.method = 'post'; f.action = url;"
                        + " var i = document.createElement('input'); i.name = 'param'; i.value = param; f.appendChild(i);"
                        + " document.body.appendChild(f); f.submit(); }</script>")));
        route.accept("bank/spdb/SDER", call -> bankPage("浦发银行", new String(Base64.getUrlDecoder().decode(call.require("param")), StandardCharsets.UTF_8)));
        route.accept("bank/bob/pay", call -> bankPage("北京银行", call.require("paymentId")));
        // the older statistics pipeline's settings (StatData): recording on, sessions end after 5 idle minutes
        route.accept("Stat/Config", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("statFlag", "1");
            config.addProperty("interval", 5);
            config.addProperty("pageSize", 10);
            return config;
        });
        route.accept("Stat/DeviceId", call -> {
            JsonObject device = new JsonObject();
            device.addProperty("sysDevId", StubServer.md5("device:" + call.deviceId));
            return device;
        });
    }

    /** A bank's pay page for a payment: its order and amount, and that it is not paid (there is no bank here). */
    private Object bankPage(String bank, String paymentId) {
        JsonObject payment = payments.get(paymentId);
        if (payment == null) {
            return new StubServer.Page(page(bank, "<p>支付信息无效</p>"));
        }
        return new StubServer.Page(page(bank, "<p>订单号：" + StubServer.text(payment, "soId") + "</p><p>支付金额：¥"
                + StubServer.text(payment, "amount") + "</p><p>未支付</p>"));
    }

    /** A plain HTML page: the title, as a heading too, then the body (also InvoiceRoutes' invoice page). */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }

    private JsonObject unpaidOrder(StubServer.Call call) {
        JsonObject order = server.orderOf(call.user(), call.require("soId"));
        if (!"unpaid".equals(StubServer.text(order, "status"))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该订单无需支付");
        }
        long left = (order.get("orderDate").getAsLong() + seed.get("payMinutes").getAsLong() * 60_000L - System.currentTimeMillis()) / 1000;
        if (left <= 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单已超时");
        }
        order.addProperty("payLeftTime", left);
        return order;
    }

    private Object counter(StubServer.Call call) {
        JsonObject order = unpaidOrder(call);
        JsonObject so = new JsonObject();
        so.addProperty("soId", StubServer.text(order, "soId"));
        so.addProperty("sysNo", Integer.parseInt(StubServer.text(order, "soId")));
        so.addProperty("soType", "1");
        so.addProperty("totalAmt", StubServer.moneyOf(order.get("totalAmt").getAsDouble()));
        so.addProperty("payLeftTime", order.remove("payLeftTime").getAsLong());
        so.addProperty("tips", seed.get("tips").getAsString());
        JsonObject value = new JsonObject();
        value.add("so", so);
        value.add("payList", seed.getAsJsonArray("payList").deepCopy());
        value.add("digitalPayList", new JsonArray());
        return value;
    }

    private Object pay(StubServer.Call call) {
        JsonObject order = unpaidOrder(call);
        order.remove("payLeftTime");
        String payTypeId = call.require("payTypeId");
        JsonObject payType = null;
        for (JsonElement e : seed.getAsJsonArray("payList")) {
            if (StubServer.text(e.getAsJsonObject(), "payTypeId").equals(payTypeId)) {
                payType = e.getAsJsonObject();
            }
        }
        if (payType == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "不支持该支付方式");
        }
        order.addProperty("payTypeId", payTypeId);
        String soId = StubServer.text(order, "soId");
        String amount = StubServer.moneyOf(order.get("totalAmt").getAsDouble());
        JsonObject value = new JsonObject();
        value.addProperty("soId", soId);
        value.addProperty("sysNo", soId);
        value.addProperty("orderType", "1");
        value.addProperty("payStatus", "0");
        value.addProperty("payTypeId", payTypeId);
        value.addProperty("payTypeName", StubServer.text(payType, "payTypeName"));
        String paymentId = soId + "-" + paymentNo.getAndIncrement();
        JsonObject payment = new JsonObject();
        payment.addProperty("soId", soId);
        payment.addProperty("amount", amount);
        payments.put(paymentId, payment);
        switch (payTypeId) {
            case "1": { // WeChat: the parameters of its PayReq
                JsonObject wechat = seed.getAsJsonObject("wechat");
                value.addProperty("appId", StubServer.text(wechat, "appId"));
                value.addProperty("partnerId", StubServer.text(wechat, "partnerId"));
                value.addProperty("prepayId", "wx" + paymentId);
                value.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                value.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                value.addProperty("packageValue", "Sign=WXPay");
                // This sign is an MD5 of the app id, the payment id and the amount. WeChat Pay's
                // own sign is computed instead over the PayReq fields, sorted by name, together
                // with the merchant key.
                value.addProperty("sign", StubServer.md5(StubServer.text(wechat, "appId") + paymentId + amount));
                break;
            }
            case "2": { // ICBC: the order data of its PayReq
                JsonObject tran = new JsonObject();
                tran.addProperty("merId", StubServer.text(seed.getAsJsonObject("icbc"), "merId"));
                tran.addProperty("orderId", paymentId);
                tran.addProperty("amount", amount);
                value.addProperty("tranData", Base64.getEncoder().encodeToString(tran.toString().getBytes(StandardCharsets.UTF_8)));
                break;
            }
            case "3": { // SPDB: its pay page (redirect, then the parameter posted to the pay address)
                value.addProperty("redirectUrl", base() + "bank/spdb/redirect.html");
                value.addProperty("postUrl", base() + "bank/spdb/SDER");
                value.addProperty("param", Base64.getUrlEncoder().encodeToString(paymentId.getBytes(StandardCharsets.UTF_8)));
                break;
            }
            case "4": // Bank of Beijing: its pay page
                value.addProperty("payUrl", base() + "bank/bob/pay?paymentId=" + paymentId);
                break;
            default:
                break;
        }
        return value;
    }

    private String base() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    private static JsonObject load() throws IOException {
        String text = null;
        try (InputStream in = PaymentRoutes.class.getResourceAsStream("payments-seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/payments-seed.json",
                    "../stubs/com/android/benlai/stubserver/payments-seed.json"}) {
                File f = new File(candidate);
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    break;
                }
            }
        }
        if (text == null) {
            throw new IOException("payments-seed.json not found");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
