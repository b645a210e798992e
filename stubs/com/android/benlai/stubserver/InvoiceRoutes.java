// Part of the stand-in server (stubs/): the invoice screens' paths. The invoice titles of each user
// (Invoice/List, Invoice/Check, Invoice/Save: com.android.pridador.request.InvoiceListRequest; Invoice/Delete:
// InvoiceListViewModel), the
// company look-up of the title form (Invoice/Search: InvoiceSearchRequest), and the invoice screen's own
// paths (InvoicePresenter): the invoice settings of an order or of the settlement (Invoice/Info), an
// invoice applied for an order (Invoice/Apply, recorded with the invoices of the invoice centre) and the
// invoice chosen for the settlement (Invoice/Choose, Invoice/ChooseSpecial). The order detail's invoice
// block comes from detailBlock; its send-by-mail button calls Invoice/SendEmail (DetailRequest), its show
// button opens the invoice's page (invoice/view, soId) in the app's browser.
// Answered from invoice-seed.json and the state kept here per user.
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

final class InvoiceRoutes {

    private final StubServer server;
    private final JsonObject seed;
    /** user -> the invoice titles saved, oldest first. */
    private final Map<String, List<JsonObject>> titles = new ConcurrentHashMap<>();
    /** user (+ ":special" for a periodic card's settlement) -> the invoice chosen for the settlement. */
    private final Map<String, JsonObject> chosen = new ConcurrentHashMap<>();
    private final AtomicInteger titleNo = new AtomicInteger(1);

    InvoiceRoutes(StubServer server) throws IOException {
        this.server = server;
        seed = load();
    }

    private static JsonObject load() throws IOException {
        try (InputStream in = InvoiceRoutes.class.getResourceAsStream("invoice-seed.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        for (String candidate : new String[]{"stubs/com/android/benlai/stubserver/invoice-seed.json",
                "../stubs/com/android/benlai/stubserver/invoice-seed.json"}) {
            java.io.File f = new java.io.File(candidate);
            if (f.isFile()) {
                return JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        throw new IOException("invoice-seed.json not found");
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        route.accept("Invoice/List", call -> titleList(call.user()));
        route.accept("Invoice/Check", this::checkTitle);
        route.accept("Invoice/Save", this::saveTitle);
        route.accept("Invoice/Delete", this::deleteTitle);
        route.accept("Invoice/Search", this::search);
        route.accept("Invoice/Info", this::info);
        route.accept("Invoice/Apply", this::apply);
        route.accept("Invoice/SendEmail", this::sendEmail);
        route.accept("Invoice/Choose", call -> choose(call, call.user()));
        route.accept("Invoice/ChooseSpecial", call -> choose(call, call.user() + ":special"));
        route.accept("invoice/view", call -> invoicePage(call.require("soId")));
    }

    /** The titles a user has saved. */
    List<JsonObject> titlesOf(String user) {
        return Collections.unmodifiableList(titles.getOrDefault(user, Collections.<JsonObject>emptyList()));
    }

    /** The invoice a user chose for the settlement (null: none yet). */
    JsonObject chosenOf(String user) {
        return chosen.get(user);
    }

    /**
     * The order detail's invoice block: an invoice can be asked for (supplement) until one is, never for a
     * cancelled order; an issued electronic (not paper, type 6) invoice can be sent by mail to its address
     * and has its page (invoiceUrl).
     */
    JsonObject detailBlock(JsonObject order) {
        String soId = StubServer.text(order, "soId");
        JsonObject invoice = server.invoicesByOrder().get(soId);
        boolean cancelled = "cancelled".equals(StubServer.text(order, "status"));
        boolean electronic = invoice != null && !"6".equals(StubServer.text(invoice, "invoiceType"));
        JsonObject block = new JsonObject();
        block.addProperty("showInvoice", !cancelled);
        block.addProperty("showSendEmail", electronic);
        block.addProperty("invoiceUrl", electronic ? "http://127.0.0.1:" + server.getPort() + "/invoice/view?soId=" + soId : "");
        block.addProperty("showSupplement", !cancelled && invoice == null);
        block.addProperty("invoiceDesc", invoice == null ? "未开票" : "已申请发票：" + StubServer.text(invoice, "invoiceTitle"));
        block.addProperty("email", invoice == null ? "" : StubServer.text(invoice, "email"));
        return block;
    }

    /** The page of an order's issued electronic invoice: its title, tax number (when it has one), order and amount. */
    private Object invoicePage(String soId) {
        JsonObject invoice = server.invoicesByOrder().get(soId);
        JsonObject order = server.anyOrder(soId);
        String body;
        if (invoice == null || order == null || "6".equals(StubServer.text(invoice, "invoiceType"))) {
            body = "<p>发票不存在</p>";
        } else {
            String taxNo = StubServer.text(invoice, "invoiceTaxNo");
            body = "<p>发票抬头：" + StubServer.text(invoice, "invoiceTitle") + "</p>"
                    + (taxNo.isEmpty() ? "" : "<p>纳税人识别号：" + taxNo + "</p>")
                    + "<p>订单号：" + soId + "</p><p>金额：¥" + StubServer.moneyOf(order.get("totalAmt").getAsDouble()) + "</p>";
        }
        return new StubServer.Page(PaymentRoutes.page("电子发票", body));
    }

    // ---- titles ---------------------------------------------------------------------------------

    private JsonArray titleList(String user) {
        JsonArray list = new JsonArray();
        for (JsonObject title : titlesOf(user)) {
            list.add(title.deepCopy());
        }
        return list;
    }

    /** A title from the form's fields; an empty title, or a company's without a tax number, is refused. */
    private static JsonObject title(StubServer.Call call) {
        String name = call.param("invoiceTitle") == null ? "" : call.param("invoiceTitle").trim();
        int belong = call.intParam("invoiceBelong", 1);
        String taxNo = call.param("invoiceTaxNo") == null ? "" : call.param("invoiceTaxNo").trim();
        if (name.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, belong == 2 ? "请填写单位名称" : "请填写发票抬头");
        }
        if (name.length() >= 50) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "发票抬头不能超过50个字");
        }
        if (belong == 2 && taxNo.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请填写纳税人识别号");
        }
        JsonObject title = new JsonObject();
        title.addProperty("invoiceSysNo", call.intParam("invoiceSysNo", 0));
        title.addProperty("invoiceBelong", belong);
        title.addProperty("invoiceType", call.intParam("invoiceType", 5));
        title.addProperty("invoiceTitle", name);
        title.addProperty("invoiceTaxNo", belong == 2 ? taxNo : "");
        for (String field : new String[]{"companyAddress", "companyPhone", "accountsBank", "bankAccount", "eInvoiceEmail"}) {
            title.addProperty(field, belong == 2 && call.param(field) != null ? call.param(field) : "");
        }
        return title;
    }

    /** Another title of the user with the same tax number (null: none). */
    private JsonObject sameTaxNo(String user, JsonObject title) {
        String taxNo = StubServer.text(title, "invoiceTaxNo");
        for (JsonObject other : titlesOf(user)) {
            if (!taxNo.isEmpty() && taxNo.equalsIgnoreCase(StubServer.text(other, "invoiceTaxNo"))
                    && other.get("invoiceSysNo").getAsInt() != title.get("invoiceSysNo").getAsInt()) {
                return other;
            }
        }
        return null;
    }

    private Object checkTitle(StubServer.Call call) {
        JsonObject title = title(call);
        if (sameTaxNo(call.user(), title) != null) {
            throw new StubServer.ApiError("2", "该纳税人识别号已存在");
        }
        return null;
    }

    /** Adds a title (sysNo 0) or changes one; a title with another title's tax number replaces that one. */
    private Object saveTitle(StubServer.Call call) {
        String user = call.user();
        JsonObject title = title(call);
        List<JsonObject> list = titles.computeIfAbsent(user, k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (list) {
            JsonObject same = sameTaxNo(user, title);
            if (same != null) {
                list.remove(same);
            }
            int sysNo = title.get("invoiceSysNo").getAsInt();
            if (sysNo == 0) {
                title.addProperty("invoiceSysNo", titleNo.getAndIncrement());
                list.add(title);
                return title;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("invoiceSysNo").getAsInt() == sysNo) {
                    list.set(i, title);
                    return title;
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_ERROR, "发票抬头不存在");
    }

    private Object deleteTitle(StubServer.Call call) {
        int sysNo = call.intParam("invoiceSysNo", 0);
        if (!titles.getOrDefault(call.user(), new ArrayList<>()).removeIf(t -> t.get("invoiceSysNo").getAsInt() == sysNo)) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "发票抬头不存在");
        }
        return null;
    }

    /** Companies whose name holds the keyword: the first three, or all of them when exact (the "more" row). */
    private Object search(StubServer.Call call) {
        String keyword = call.require("keyword").trim();
        boolean all = Boolean.parseBoolean(call.param("exact"));
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            if (StubServer.text(e.getAsJsonObject(), "enterpriseName").contains(keyword) && (all || found.size() < 3)) {
                found.add(e.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "");
        answer.addProperty("value", found.toString());
        return new StubServer.RawAnswer(200, answer);
    }

    // ---- the invoice screen ---------------------------------------------------------------------

    /** The invoice types, the receive address and the default title, for an order (sysNo) or the settlement. */
    private Object info(StubServer.Call call) {
        String user = call.user();
        boolean forOrder = call.intParam("hasSysNo", 0) == 1;
        JsonObject order = forOrder ? server.orderOf(user, call.require("sysNo")) : null;
        JsonObject current = forOrder ? server.invoicesByOrder().get(StubServer.text(order, "soId"))
                : chosen.get(call.intParam("type", 0) == 902 ? user + ":special" : user);
        int checkedType = current != null ? current.get("invoiceType").getAsInt() : forOrder ? 5 : 0;
        JsonArray types = new JsonArray();
        if (!forOrder) {
            types.add(seed.getAsJsonObject("noInvoice").deepCopy());
        }
        for (JsonElement t : seed.getAsJsonArray("types")) {
            types.add(t.deepCopy());
        }
        for (JsonElement t : types) {
            JsonObject type = t.getAsJsonObject();
            type.addProperty("checked", type.get("type").getAsInt() == checkedType);
            type.addProperty("receiveEmail", current == null ? "" : StubServer.text(current, "email"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("tips", StubServer.text(seed, "tips"));
        info.addProperty("invoiceDescription", StubServer.text(seed, "invoiceDescription"));
        info.add("invoiceList", types);
        List<JsonObject> saved = titlesOf(user);
        info.add("defaultInvoice", saved.isEmpty() ? new JsonObject() : saved.get(0).deepCopy());
        if (order != null && order.has("address") && order.get("address").isJsonObject()) {
            JsonObject address = order.getAsJsonObject("address");
            JsonObject receive = new JsonObject();
            receive.addProperty("receiveName", StubServer.text(address, "contact"));
            receive.addProperty("receiveCellPhone", StubServer.text(address, "phone"));
            receive.addProperty("receiveInvoiceAddress", StubServer.text(address, "address"));
            info.add("receiveAddress", receive);
        }
        return info;
    }

    /** The invoice fields sent by the screen, checked as the invoice type asks. */
    private static JsonObject invoice(StubServer.Call call) {
        int type = call.intParam("invoiceType", 0);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceType", type);
        invoice.addProperty("invoiceBelong", call.intParam("invoiceBelong", 1));
        for (String field : new String[]{"invoiceTitle", "invoiceTaxNo", "accountsBank", "bankAccount",
                "companyAddress", "companyPhone", "email"}) {
            invoice.addProperty(field, call.param(field) == null ? "" : call.param(field));
        }
        if (type == 0) {
            return invoice;
        }
        if (StubServer.text(invoice, "invoiceTitle").isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择发票抬头");
        }
        if (type == 5 && !StubServer.text(invoice, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请输入正确的邮箱地址");
        }
        return invoice;
    }

    /** Applies for the invoice of one of the user's orders: once, never for a cancelled order. */
    private Object apply(StubServer.Call call) {
        String user = call.user();
        JsonObject order = server.orderOf(user, call.require("sysNo"));
        String soId = StubServer.text(order, "soId");
        JsonObject invoice = invoice(call);
        if (invoice.get("invoiceType").getAsInt() == 0) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请选择发票类型");
        }
        if (invoice.get("invoiceType").getAsInt() == 6) {
            for (String field : new String[]{"receiveName", "receivePhone", "receiveAddress"}) {
                call.require(field);
                invoice.addProperty(field, call.param(field));
            }
        }
        if ("cancelled".equals(StubServer.text(order, "status"))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "已取消的订单不能开票");
        }
        if (server.invoicesByOrder().putIfAbsent(soId, invoice) != null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "订单 " + soId + " 已申请过发票");
        }
        return null;
    }

    /** Sends an order's issued electronic invoice to the given address, which the invoice keeps from then on. */
    private Object sendEmail(StubServer.Call call) {
        JsonObject invoice = server.invoicesByOrder().get(StubServer.text(server.orderOf(call.user(), call.require("sysNo")), "soId"));
        if (invoice == null || "6".equals(StubServer.text(invoice, "invoiceType"))) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "该订单没有可发送的电子发票");
        }
        invoice.addProperty("email", call.require("email"));
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "发票已发送至 " + call.param("email"));
        return new StubServer.RawAnswer(200, answer);
    }

    /** The invoice chosen for the settlement (type 0: none). */
    private Object choose(StubServer.Call call, String key) {
        chosen.put(key, invoice(call));
        return null;
    }
}
