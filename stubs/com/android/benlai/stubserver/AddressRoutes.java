// Part of the stand-in server (stubs/): the address book screens (AddressListActivity, AddAddressActivity),
// working on the addresses StubServer keeps per user (the ones settlement reads through addressesOf).
package com.android.benlai.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Address/List: for the address book (isFromShopping "0"/"1", shoppingFlag, sourceFlag or sysNo) an object
 * {addressList, areaInfo, addStreetTips, listStreetTips} in the app's UserAddressInfo / AreaInfo names; the
 * plain array (StubServer's own answer) stays for callers sending isFromShopping=true (the address dialog).
 * Address/Add: a mobile number must be 11 digits starting with 1; addressSysno -1 (or 0) adds, another
 * number edits that address; answers {addressSysNo}. Address/Check: type 0 when the street lies in the
 * district (or no street given), else type 1 naming the district's first street. Address/Analysis: finds
 * the phone, the contact (text before the phone) and the district/street named in a pasted text, answered
 * in the {code, msg, value} envelope its caller reads.
 */
final class AddressRoutes {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private final StubServer server;

    AddressRoutes(StubServer server) {
        this.server = server;
    }

    void register(BiConsumer<String, StubServer.Handler> route) {
        StubServer.Handler plainList = server.handler("Address/List");
        StubServer.Handler add = server.handler("Address/Add");
        route.accept("Address/List", call -> "true".equalsIgnoreCase(call.param("isFromShopping"))
                ? plainList.handle(call) : list(call.user()));
        route.accept("Address/Add", call -> add(call, add));
        route.accept("Address/Check", this::check);
        route.accept("Address/Analysis", this::analysis);
    }

    private JsonObject list(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject a : server.addressesOf(userId)) {
            JsonObject info = new JsonObject();
            info.addProperty("addressSysNo", StubServer.text(a, "sysNo"));
            info.addProperty("receiveContact", StubServer.text(a, "contact"));
            info.addProperty("receiveCellPhone", StubServer.text(a, "phone"));
            info.addProperty("receiveAddress", StubServer.text(a, "address"));
            info.addProperty("receiveAreaSysNo", StubServer.text(a, "areaSysNo"));
            info.addProperty("streetSysNo", StubServer.text(a, "streetSysNo"));
            info.addProperty("receiveAreaName", areaName(a.get("areaSysNo").getAsInt(), a.get("streetSysNo").getAsInt()));
            info.addProperty("addressType", a.has("addressType") ? a.get("addressType").getAsInt() : 0);
            info.addProperty("isSelected", a.has("isDefault") && a.get("isDefault").getAsBoolean());
            list.add(info);
        }
        JsonObject answer = new JsonObject();
        answer.add("addressList", list);
        answer.add("areaInfo", areaTree());
        answer.addProperty("addStreetTips", "");
        answer.addProperty("listStreetTips", "");
        return answer;
    }

    /** "province city district [street]" of a district, or "" when the district is unknown. */
    private String areaName(int districtId, int streetId) {
        for (JsonElement p : server.regionsOf()) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("areaList")) {
                    if (d.getAsJsonObject().get("sysNo").getAsInt() == districtId) {
                        String name = StubServer.text(p.getAsJsonObject(), "name") + " " + StubServer.text(c.getAsJsonObject(), "name")
                                + " " + StubServer.text(d.getAsJsonObject(), "name");
                        for (JsonElement s : d.getAsJsonObject().getAsJsonArray("streets")) {
                            if (s.getAsJsonObject().get("sysNo").getAsInt() == streetId) {
                                name += " " + StubServer.text(s.getAsJsonObject(), "streetName");
                            }
                        }
                        return name;
                    }
                }
            }
        }
        return "";
    }

    /** The regions as the app's AreaInfo tree: provinces with citys, cities with districts. */
    private JsonArray areaTree() {
        JsonArray provinces = new JsonArray();
        for (JsonElement p : server.regionsOf()) {
            JsonObject province = new JsonObject();
            province.addProperty("provinceSysno", p.getAsJsonObject().get("sysNo").getAsInt());
            province.addProperty("provinceName", StubServer.text(p.getAsJsonObject(), "name"));
            JsonArray citys = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                JsonObject city = new JsonObject();
                city.addProperty("citySyso", c.getAsJsonObject().get("sysNo").getAsInt());
                city.addProperty("cityName", StubServer.text(c.getAsJsonObject(), "name"));
                JsonArray districts = new JsonArray();
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("areaList")) {
                    JsonObject district = new JsonObject();
                    district.addProperty("sysno", d.getAsJsonObject().get("sysNo").getAsInt());
                    district.addProperty("districtname", StubServer.text(d.getAsJsonObject(), "name"));
                    districts.add(district);
                }
                city.add("districts", districts);
                citys.add(city);
            }
            province.add("citys", citys);
            provinces.add(province);
        }
        return provinces;
    }

    private Object add(StubServer.Call call, StubServer.Handler add) {
        String phone = call.param("receiveCellPhone") != null ? call.param("receiveCellPhone") : call.param("phone");
        if (phone == null || !MOBILE.matcher(phone.trim()).matches()) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "请输入正确的11位手机号");
        }
        Map<String, String> params = new HashMap<>(call.params);
        String sysNo = call.param("addressSysno");
        if (sysNo != null && sysNo.matches("-?\\d+(\\.0)?") && Double.parseDouble(sysNo) <= 0) {
            params.remove("addressSysno");
            params.remove("addressSysNo");
        }
        if ("-1".equals(params.get("streetSysNo"))) {
            params.remove("streetSysNo");
        }
        JsonObject saved = (JsonObject) add.handle(server.new Call(call.method, call.path, params, call.body, call.userId));
        saved.addProperty("addressType", call.intParam("addressType", 0));
        JsonObject answer = new JsonObject();
        answer.addProperty("addressSysNo", StubServer.text(saved, "sysNo"));
        answer.addProperty("streetTips", "");
        return answer;
    }

    private Object check(StubServer.Call call) {
        int districtId = call.intParam("areaSysNo", -1);
        int streetId = call.intParam("streetSysNo", -1);
        JsonObject district = district(districtId);
        if (district == null) {
            throw new StubServer.ApiError(StubServer.CODE_ERROR, "区域不存在");
        }
        JsonArray streets = district.getAsJsonArray("streets");
        JsonObject answer = new JsonObject();
        for (JsonElement s : streets) {
            if (streetId <= 0 || s.getAsJsonObject().get("sysNo").getAsInt() == streetId) {
                answer.addProperty("type", 0);
                answer.addProperty("tips", "");
                return answer;
            }
        }
        JsonObject first = streets.get(0).getAsJsonObject();
        answer.addProperty("type", 1);
        answer.addProperty("tips", "该地址属于" + StubServer.text(first, "streetName"));
        answer.add("area", area(districtId, first.get("sysNo").getAsInt(), StubServer.text(first, "streetName")));
        answer.add("originArea", area(districtId, streetId, ""));
        return answer;
    }

    private static JsonObject area(int districtId, int streetId, String streetName) {
        JsonObject area = new JsonObject();
        area.addProperty("districtSysNo", districtId);
        area.addProperty("streetSysNo", streetId);
        area.addProperty("streetName", streetName);
        return area;
    }

    private JsonObject district(int districtId) {
        for (JsonElement p : server.regionsOf()) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("areaList")) {
                    if (d.getAsJsonObject().get("sysNo").getAsInt() == districtId) {
                        return d.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private Object analysis(StubServer.Call call) {
        String text = call.param("content") == null ? "" : call.param("content");
        JsonObject envelope = new JsonObject();
        Matcher phone = Pattern.compile("1\\d{10}").matcher(text);
        for (JsonElement p : server.regionsOf()) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("areaList")) {
                    String districtName = StubServer.text(d.getAsJsonObject(), "name");
                    int at = text.indexOf(districtName);
                    if (at < 0) {
                        continue;
                    }
                    JsonObject bean = new JsonObject();
                    bean.addProperty("provinceSysno", p.getAsJsonObject().get("sysNo").getAsInt());
                    bean.addProperty("provinceName", StubServer.text(p.getAsJsonObject(), "name"));
                    bean.addProperty("citySysno", c.getAsJsonObject().get("sysNo").getAsInt());
                    bean.addProperty("cityName", StubServer.text(c.getAsJsonObject(), "name"));
                    bean.addProperty("districtSysno", d.getAsJsonObject().get("sysNo").getAsInt());
                    bean.addProperty("districtName", districtName);
                    bean.addProperty("streetSysNo", -1);
                    bean.addProperty("streetName", "");
                    String rest = text.substring(at + districtName.length());
                    for (JsonElement s : d.getAsJsonObject().getAsJsonArray("streets")) {
                        String streetName = StubServer.text(s.getAsJsonObject(), "streetName");
                        if (rest.contains(streetName)) {
                            bean.addProperty("streetSysNo", s.getAsJsonObject().get("sysNo").getAsInt());
                            bean.addProperty("streetName", streetName);
                        }
                    }
                    bean.addProperty("addressName", rest.trim());
                    if (phone.find()) {
                        bean.addProperty("phone", phone.group());
                        bean.addProperty("receiverName", text.substring(0, phone.start()).replaceAll("[\\s：:]|收货人手机号", "").trim());
                    }
                    envelope.addProperty("code", 0);
                    envelope.addProperty("msg", "");
                    envelope.addProperty("value", bean.toString());
                    return new StubServer.RawAnswer(200, envelope);
                }
            }
        }
        envelope.addProperty("code", 1);
        envelope.addProperty("msg", "未能识别地址");
        return new StubServer.RawAnswer(200, envelope);
    }
}
