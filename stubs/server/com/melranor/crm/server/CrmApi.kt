// Stand-in for the app's HTTP server: the CRM and SFA endpoints of API.md, answered from an in-memory store.
package com.melranor.crm.server

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale

/** A request the server turns down: answered with status 0 and this message. */
class Refused(message: String) : Exception(message)

/** A successful change: the reply carries [message] and [results]. */
class Done(val message: String, val results: Any = JSONObject())

/**
 * The records ([data], as loaded from seed.json: `crm` and `sfa` tables) and every endpoint.
 * [call] returns the reply's `results` (or a [Done]) or throws [Refused]. [photoUrl] gives the
 * absolute prefix of stored files.
 */
class CrmApi(val data: JSONObject, private val photoUrl: () -> String) {

    fun call(mode: String, ep: String, p: JSONObject): Any = if (mode == "crm") crm(ep, p) else sfa(ep, p)

    // ---- store helpers
    private fun t(mode: String, name: String): JSONArray =
        data.getJSONObject(mode).let { m -> m.getJSONArray(name) ?: JSONArray().also { m[name] = it } }
    private fun rows(mode: String, name: String): List<JSONObject> = t(mode, name).map { it as JSONObject }
    private fun find(mode: String, name: String, key: String, id: Int) = rows(mode, name).firstOrNull { it.i(key) == id }
    private fun get(mode: String, name: String, key: String, id: Int, what: String) =
        find(mode, name, key, id) ?: throw Refused("$what $id not found")
    private fun nextId(mode: String, name: String, key: String) = (rows(mode, name).maxOfOrNull { it.i(key) } ?: 0) + 1
    private fun nameOf(mode: String, name: String, key: String, id: Int, field: String) =
        find(mode, name, key, id)?.getString(field) ?: ""
    /** A lookup row by id: lookup rows hold one key ending in "id" and one holding "name" (CityID/CityName, typeid/typename). */
    private fun row(mode: String, table: String, id: Int) =
        rows(mode, table).firstOrNull { r -> r.keys.any { it.endsWith("id", true) && r.i(it) == id } }
    private fun look(mode: String, table: String, id: Int) =
        row(mode, table, id)?.let { r -> r.keys.firstOrNull { it.contains("name", true) }?.let(r::getString) } ?: ""
    private fun exists(mode: String, table: String, id: Int, what: String) {
        if (row(mode, table, id) == null) throw Refused("$what is required")
    }

    private fun JSONObject.i(k: String) = getIntValue(k)
    private fun JSONObject.s(k: String) = getString(k) ?: ""
    private fun JSONObject.d(k: String) = getDoubleValue(k)
    private fun JSONObject.list(k: String): JSONArray = getJSONArray(k) ?: JSONArray()
    private fun JSONObject.need(k: String): String =
        getString(k)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Refused("$k is required")
    private fun JSONObject.needI(k: String): Int = need(k).let { i(k) }
    /** Reads a key whatever its case: list items come lowerCamel from the app's getters. */
    private fun JSONObject.ci(k: String): Any? = get(k) ?: entries.firstOrNull { it.key.equals(k, true) }?.value
    private fun JSONObject.copy() = JSONObject(LinkedHashMap(this))

    private fun obj(vararg kv: Pair<String, Any?>) = JSONObject(linkedMapOf(*kv))
    private fun arr(l: List<Any?>) = JSONArray(l.toMutableList())
    private fun strings(a: JSONArray) = arr(a.map { it.toString() }.filter { it.isNotBlank() })
    private fun img(path: String) = if (path.startsWith("http")) path else photoUrl() + path

    // ---- dates: stored as the app sends them; lists filter and count by their day
    private fun today() = LocalDate.now().toString()
    private fun day(s: String) = s.take(10)
    private fun dayOfSec(sec: Long) = Instant.ofEpochSecond(sec).atZone(ZoneId.systemDefault()).toLocalDate().toString()
    private fun since(date: String, from: String) = from.isBlank() || day(date) >= day(from)
    private fun between(date: String, from: String, to: String) = since(date, from) && (to.isBlank() || day(date) <= day(to))
    private fun now(pattern: String = "yyyy-MM-dd HH:mm") = LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern))
    private fun money(v: Double) = String.format(Locale.US, "%.2f", v)
    /** today, this week (from Monday), total. */
    private fun counts(days: List<String>): Triple<Int, Int, Int> {
        val monday = LocalDate.now().with(DayOfWeek.MONDAY).toString()
        return Triple(days.count { it == today() }, days.count { it >= monday && it <= today() }, days.size)
    }

    // =================================================================== CRM
    private val crmLookups = mapOf("customerlevellist" to "userlevel", "mediaoriginatelist" to "relationshiplist",
        "citylist" to "citylist", "customerrelationslist" to "customerrelationslist", "communicationstypelist" to "communicationtypelist",
        "communicationstatuslist" to "communicationstatuslist", "orderspaystatuslist" to "paystatuslist", "orderpaytypelist" to "paytypelist")

    private fun crmUser(p: JSONObject) = get("crm", "users", "UserID", p.i("UserID"), "User")
    private fun customer(id: Int) = get("crm", "customers", "CustomerID", id, "Customer")
    private fun customersOf(uid: Int) = rows("crm", "customers").filter { it.i("UserID") == uid }
    private fun commsOf(cid: Int) = rows("crm", "communications").filter { it.i("CustomerID") == cid }
    private fun commsOfUser(uid: Int) = customersOf(uid).flatMap { commsOf(it.i("CustomerID")) }
    private fun service(id: Int) = find("crm", "servicelist", "ServiceID", id)
    private fun serviceName(id: Int) = service(id)?.getString("ServiceName") ?: ""
    private fun order(c: JSONObject): JSONObject? = if (c.i("Isorders") == 1) c.getJSONObject("orders") else null

    private fun crm(ep: String, p: JSONObject): Any = when (ep) {
        "register" -> {
            val u = rows("crm", "users").firstOrNull { it.s("LoginName") == p.s("LoginName") }
            if (u == null || u.s("PassWord") != p.s("PassWord")) throw Refused("Wrong login name or password")
            obj("UserID" to u.i("UserID"), "UserName" to u.s("UserName"), "name" to u.s("UserName"))
        }
        "mydatabase" -> {
            val u = crmUser(p)
            val comms = commsOfUser(u.i("UserID"))
            obj("MyBase" to obj("CityName" to u.s("CityName"), "CommunicationsNum" to comms.size,
                "CustomersNum" to customersOf(u.i("UserID")).size, "OrdersNum" to comms.count { order(it) != null },
                "PhotoPath" to u.s("PhotoPath"), "UserName" to u.s("UserName")))
        }
        "myavataredit" -> { crmUser(p)["PhotoPath"] = p.need("PhotoPath"); Done("Avatar saved") }
        in crmLookups.keys -> crmLookups.getValue(ep).let { obj(it to t("crm", it)) }
        "customerservicelist" -> {
            val comms = find("crm", "users", "UserID", p.i("UserID"))?.let { commsOfUser(it.i("UserID")) }
                ?: rows("crm", "communications")
            obj("servicelist" to arr(rows("crm", "servicelist").map { serviceOut(it.i("ServiceID"), comms) }))
        }
        "downloadcustomerlist" -> obj("customerlist" to arr(customersOf(crmUser(p).i("UserID")).map {
            obj("CustomerID" to it.i("CustomerID"), "MobileNumber" to it.list("MobileNumber").joinToString(","), "Name" to it.s("Name"))
        }))
        "customermainpage" -> {
            val sid = p.i("ServiceID"); val lv = p.i("UserLevel")
            val list = customersOf(crmUser(p).i("UserID")).filter { c ->
                (sid <= 0 || commsOf(c.i("CustomerID")).any { it.i("ServiceID") == sid }) && (lv <= 0 || c.i("UserLevel") == lv) &&
                    c.s("Name").contains(p.s("keyword")) &&
                    between(c.s("CreateDate"), p.s("StartDate"), p.s("EndDate"))
            }.sortedByDescending { it.s("CreateDate") }
            val (d, w, n) = counts(list.map { day(it.s("CreateDate")) })
            obj("CustomerBasenum" to obj("DayNum" to d, "WeekNum" to w, "CustomerNum" to n), "CustomerList" to arr(list.map(::customerOut)))
        }
        "customerdetails" -> customerOut(customer(p.needI("CustomerID")))
        "customercreate" -> {
            val u = crmUser(p)
            val c = obj("CustomerID" to nextId("crm", "customers", "CustomerID"), "UserID" to u.i("UserID"),
                "CreateDate" to now("yyyy-MM-dd HH:mm:ss"))
            saveCustomer(p, c)
            t("crm", "customers").add(c)
            Done("Customer added", obj("CustomerID" to c.i("CustomerID")))
        }
        "customerupdate" -> { saveCustomer(p, customer(p.needI("CustomerID"))); Done("Customer saved") }
        "deletecustomers" -> {
            val c = customer(p.needI("CustomerID"))
            t("crm", "communications").removeAll(commsOf(c.i("CustomerID")))
            t("crm", "customers").remove(c)
            Done("Customer deleted")
        }
        "communicationforservice" -> {
            val comms = commsOf(customer(p.needI("CustomerID")).i("CustomerID"))
            obj("communicationforservice" to arr(comms.map { it.i("ServiceID") }.distinct().map { serviceOut(it, comms) }))
        }
        "serviceforcommunication" -> obj("CommunicationList" to
            arr(filterComms(commsOf(customer(p.needI("CustomerID")).i("CustomerID")), p).map(::commOut)))
        "communicationsmainpage" -> {
            val list = filterComms(commsOfUser(crmUser(p).i("UserID")), p)
            val (d, w, n) = counts(list.map { day(it.s("CreateDate")) })
            obj("CommunicationBasenum" to obj("DayNum" to d, "WeekNum" to w, "CommunicationNum" to n),
                "CommunicationList" to arr(list.map(::commOut)))
        }
        "communicationsdetails" -> commDetail(get("crm", "communications", "CommunicationID", p.needI("CommunicationID"), "Follow-up"))
        "communicationscreate" -> {
            val c = obj("CommunicationID" to nextId("crm", "communications", "CommunicationID"))
            saveComm(p, c)
            t("crm", "communications").add(c)
            Done("Follow-up added", obj("CommunicationID" to c.i("CommunicationID")))
        }
        "communicationsupdate" -> {
            saveComm(p, get("crm", "communications", "CommunicationID", p.needI("CommunicationID"), "Follow-up"))
            Done("Follow-up saved")
        }
        "deletecommunications" -> {
            t("crm", "communications").remove(get("crm", "communications", "CommunicationID", p.needI("CommunicationID"), "Follow-up"))
            Done("Follow-up deleted")
        }
        "ordermainpage" -> {
            val list = filterOrders(commsOfUser(crmUser(p).i("UserID")), p)
            val (d, w, n) = counts(list.map { day(order(it)!!.s("SignedDate")) })
            obj("OrderBasenum" to obj("DayNum" to d, "OrderNum" to n, "WeekNum" to w), "OrdersList" to arr(list.map(::orderItem)))
        }
        "customerfororders" -> obj("OrdersList" to
            arr(filterOrders(commsOf(customer(p.needI("CustomerID")).i("CustomerID")), p).map(::orderItem)))
        else -> throw Refused("Unknown endpoint crm/$ep")
    }

    private fun serviceOut(sid: Int, comms: List<JSONObject>): JSONObject {
        val mine = comms.filter { it.i("ServiceID") == sid }
        return obj("ServiceID" to sid, "ServiceName" to serviceName(sid), "Price" to (service(sid)?.d("Price") ?: 0.0),
            "CommunicationNum" to mine.size, "OrderNum" to mine.count { order(it) != null },
            "TableDate" to (mine.maxOfOrNull { it.s("CreateDate") } ?: ""))
    }

    private fun customerOut(c: JSONObject): JSONObject {
        val comms = commsOf(c.i("CustomerID"))
        return c.copy().apply {
            put("CityName", look("crm", "citylist", c.i("CityID")))
            put("LevelName", look("crm", "userlevel", c.i("UserLevel")))
            put("RelationshipTypeName", look("crm", "relationshiplist", c.i("RelationshipTypeID")))
            put("CommunicationNum", comms.size)
            put("OrdersNum", comms.count { order(it) != null })
            put("SNames", comms.map { it.i("ServiceID") }.distinct().joinToString(", ") { serviceName(it) })
        }
    }

    private fun saveCustomer(p: JSONObject, c: JSONObject) {
        exists("crm", "userlevel", p.i("UserLevel"), "Customer level")
        exists("crm", "relationshiplist", p.i("RelationshipTypeID"), "Customer source")
        for (k in listOf("Name", "Birthday", "Address", "MedicalCardNumber", "GovernmentIDNumber", "Remarks")) c[k] = p.s(k)
        for (k in listOf("Gender", "CityID", "RelationshipTypeID", "UserLevel")) c[k] = p.i(k)
        c["MobileNumber"] = strings(p.list("MobileNumber"))
        c["Photo"] = strings(p.list("Photo"))
        c["EmergencyContact"] = arr(p.list("EmergencyContact").map { it as JSONObject }.map { e ->
            val rid = e.ci("RelationsID")?.toString()?.toIntOrNull() ?: 0
            obj("EmergencyName" to (e.ci("EmergencyName") ?: "").toString(), "EmergencyPhone" to (e.ci("EmergencyPhone") ?: "").toString(),
                "RelationsID" to rid, "RelationsName" to look("crm", "customerrelationslist", rid)
                    .ifEmpty { (e.ci("RelationsName") ?: "").toString() })
        })
    }

    private fun filterComms(list: List<JSONObject>, p: JSONObject): List<JSONObject> {
        val st = p.i("CommunicationStatusID"); val pay = p.i("PayStatusID"); val ty = p.i("CommunicationTypeID"); val sid = p.i("ServiceID")
        return list.filter { c ->
            (st <= 0 || c.i("CommunicationStatus") == st) && (ty <= 0 || c.i("CommunicationType") == ty) &&
                (sid <= 0 || c.i("ServiceID") == sid) && (pay <= 0 || order(c)?.i("PayStatusID") == pay) &&
                between(c.s("CreateDate"), p.s("StartDate"), p.s("EndDate"))
        }.sortedByDescending { it.s("CreateDate") }
    }

    private fun commOut(c: JSONObject) = obj("CommunicationID" to c.i("CommunicationID"), "CreateDate" to c.s("CreateDate"),
        "Name" to nameOf("crm", "customers", "CustomerID", c.i("CustomerID"), "Name"), "CustomerID" to c.i("CustomerID"),
        "ServiceID" to c.i("ServiceID"), "ServiceName" to serviceName(c.i("ServiceID")),
        "CommunicationTypeName" to look("crm", "communicationtypelist", c.i("CommunicationType")),
        "CommunicationStatusName" to look("crm", "communicationstatuslist", c.i("CommunicationStatus")),
        "PayStatusName" to (order(c)?.let { payStatusName(it) } ?: ""),
        "CommunicationRemarks" to c.s("CommunicationRemarks"), "Isorders" to c.i("Isorders"))

    private fun payStatusName(o: JSONObject) = look("crm", "paystatuslist", o.i("PayStatusID"))

    private fun commDetail(c: JSONObject): JSONObject {
        val cu = customer(c.i("CustomerID"))
        val sid = c.i("ServiceID")
        return obj("CommunicationID" to c.i("CommunicationID"),
            "communications" to obj("CreateDate" to c.s("CreateDate"), "ServiceID" to sid, "ServiceName" to serviceName(sid),
                "Price" to (service(sid)?.d("Price") ?: 0.0), "CommunicationType" to c.i("CommunicationType"),
                "CommissionTypeName" to look("crm", "communicationtypelist", c.i("CommunicationType")),
                "CommunicationStatus" to c.i("CommunicationStatus"),
                "CommunicationStatusName" to look("crm", "communicationstatuslist", c.i("CommunicationStatus")),
                "CommunicationRemarks" to c.s("CommunicationRemarks"), "Photo" to c.list("Photo"), "Isorders" to c.i("Isorders")),
            "customers" to customerOut(cu).let { o ->
                obj("CustomerID" to o.i("CustomerID"), "Name" to o.s("Name"), "Gender" to o.i("Gender"), "Birthday" to o.s("Birthday"),
                    "CityName" to o.s("CityName"), "LevelName" to o.s("LevelName"), "MobileNumber" to o.list("MobileNumber").joinToString(","))
            },
            "orders" to order(c)?.let { o ->
                o.copy().apply {
                    put("ServiceID", sid); put("ServiceName", serviceName(sid)); put("ServicePrice", service(sid)?.d("Price") ?: 0.0)
                    put("ServiceNum", 1.0); put("PayStatusName", payStatusName(o))
                    put("PayTypeName", look("crm", "paytypelist", o.i("PayTypeID")))
                }
            })
    }

    private fun saveComm(p: JSONObject, c: JSONObject) {
        val cid = customer(p.needI("CustomerID")).i("CustomerID")
        val date = p.need("CreateDate")
        exists("crm", "servicelist", p.i("ServiceID"), "Service")
        exists("crm", "communicationtypelist", p.i("CommunicationType"), "Follow-up type")
        exists("crm", "communicationstatuslist", p.i("CommunicationStatus"), "Follow-up status")
        val signed = p.i("Isorders") == 1
        if (signed) {
            exists("crm", "paytypelist", p.i("PayTypeID"), "Payment method")
            exists("crm", "paystatuslist", p.i("PayStatusID"), "Payment status")
            if (p.i("PayStatusID") == 4 && (p.s("Deposit").isBlank() || p.s("Arrears").isBlank())) throw Refused("Deposit and balance are required")
        }
        c["CustomerID"] = cid; c["CreateDate"] = date; c["ServiceID"] = p.i("ServiceID")
        c["CommunicationType"] = p.i("CommunicationType"); c["CommunicationStatus"] = p.i("CommunicationStatus")
        c["CommunicationRemarks"] = p.s("CommunicationRemarks"); c["Photo"] = strings(p.list("Photo")); c["Isorders"] = if (signed) 1 else 0
        if (!signed) { c.remove("orders"); return }
        val o = c.getJSONObject("orders") ?: run {
            val id = (rows("crm", "communications").mapNotNull { it.getJSONObject("orders") }.maxOfOrNull { it.i("OrderID") } ?: 0) + 1
            obj("OrderID" to id, "DispatchID" to "DS%06d".format(id))
        }
        for (k in listOf("Price", "Num", "Total", "Money")) o[k] = p.d(k)
        for (k in listOf("PayTypeID", "PayStatusID")) o[k] = p.i(k)
        for (k in listOf("Deposit", "Arrears", "ServiceAddress", "ServiceDate", "ServiceStaff", "SignedDate", "Remarks")) o[k] = p.s(k)
        if (o.s("SignedDate").isBlank()) o["SignedDate"] = now()
        o["OrderPhoto"] = strings(p.list("OrderPhoto"))
        c["orders"] = o
    }

    private fun filterOrders(list: List<JSONObject>, p: JSONObject): List<JSONObject> {
        val sid = p.i("ServiceID"); val pay = p.i("PayStatusID")
        return list.filter { c ->
            val o = order(c)
            o != null && (sid <= 0 || c.i("ServiceID") == sid) && (pay <= 0 || o.i("PayStatusID") == pay) &&
                between(o.s("SignedDate"), p.s("StartDate"), p.s("EndDate"))
        }.sortedByDescending { order(it)!!.s("SignedDate") }
    }

    private fun orderItem(c: JSONObject) = order(c)!!.let { o ->
        obj("OrderID" to o.i("OrderID"), "PayStatusID" to o.i("PayStatusID"), "PayStatusName" to payStatusName(o),
            "ServiceName" to serviceName(c.i("ServiceID")), "SignedDate" to o.s("SignedDate"), "Money" to money(o.d("Money")),
            "CommunicationID" to c.i("CommunicationID"))
    }

    /** The page behind a shared CRM order link, or null when no order has this id. */
    fun sharePage(orderId: Int): String? {
        val c = rows("crm", "communications").firstOrNull { order(it)?.i("OrderID") == orderId } ?: return null
        val d = commDetail(c)
        val o = d.getJSONObject("orders"); val cu = d.getJSONObject("customers")
        fun esc(s: Any?) = s.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        val rows = listOf("Customer" to cu.s("Name"), "Service" to o.s("ServiceName"), "Unit price" to money(o.d("Price")),
            "Quantity" to o.s("Num"), "Total" to money(o.d("Total")), "Paid" to money(o.d("Money")),
            "Payment method" to o.s("PayTypeName"), "Payment status" to o.s("PayStatusName"), "Signed" to o.s("SignedDate"),
            "Service date" to o.s("ServiceDate"), "Service address" to o.s("ServiceAddress"), "Staff" to o.s("ServiceStaff"),
            "Remarks" to o.s("Remarks"))
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Order ${esc(o.s("DispatchID"))}</title></head><body>" +
            "<h1>Order ${esc(o.s("DispatchID"))}</h1><table>" +
            rows.joinToString("") { "<tr><th align=\"left\">${esc(it.first)}</th><td>${esc(it.second)}</td></tr>" } + "</table>" +
            o.list("OrderPhoto").joinToString("") { "<p><img src=\"${esc(img(it.toString()))}\" width=\"240\"></p>" } + "</body></html>"
    }

    // =================================================================== SFA
    private val sfaLookups = mapOf("customerlevel" to "customerlevel", "goodsclasslist" to "goodsclass", "communicationtype" to "communicationtype",
        "communicationstatus" to "communicationstatus", "accountlist" to "accountdata", "orderstatus" to "orderstatus")
    private val waitSend = "SO_STATUS_WAITE_SEND"

    private fun sfaUser(id: Int) = get("sfa", "users", "id", id, "User")
    private fun sfaCustomer(id: Int) = get("sfa", "customers", "id", id, "Customer")
    private fun sfaCustomersOf(uid: Int) = rows("sfa", "customers").filter { it.i("user") == uid }
    private fun sfaCommsOf(cid: Int) = rows("sfa", "communications").filter { it.i("cid") == cid }
    private fun sfaOrdersOf(cid: Int) = rows("sfa", "orders").filter { it.i("customer") == cid }
    private fun levelName(id: Int) = look("sfa", "customerlevel", id)
    private fun numdata(days: List<String>) = counts(days).let { (d, w, n) -> obj("daynum" to d, "weeknum" to w, "total" to n) }
    private fun productImgs(id: Int) = arr(find("sfa", "goods", "id", id)?.list("imgs")?.map { img(it.toString()) } ?: emptyList())

    private fun sfa(ep: String, p: JSONObject): Any = when (ep) {
        "register" -> {
            val u = rows("sfa", "users").firstOrNull { it.s("LoginName") == p.s("LoginName") }
            if (u == null || u.s("PassWord") != p.s("PassWord")) throw Refused("Wrong login name or password")
            obj("user" to obj("id" to u.i("id"), "name" to u.s("name")))
        }
        "userinfo" -> {
            val u = sfaUser(p.i("id"))
            val custs = sfaCustomersOf(u.i("id"))
            obj("userinfo" to obj("comnum" to custs.sumOf { sfaCommsOf(it.i("id")).size }, "img" to img(u.s("img")),
                "name" to u.s("name"), "ordernum" to rows("sfa", "orders").count { it.i("user") == u.i("id") }, "usernum" to custs.size))
        }
        in sfaLookups.keys -> sfaLookups.getValue(ep).let { obj(it to t("sfa", it)) }
        "fororderuser" -> {
            val u = sfaUser(p.i("id").takeIf { it > 0 } ?: p.i("UserID"))
            obj("customerdata" to arr(sfaCustomersOf(u.i("id")).map { obj("id" to it.i("id"), "name" to it.s("name"), "tel" to it.s("tel")) }))
        }
        "customerlist" -> {
            val gc = p.i("goodsclass"); val lv = p.i("level"); val nm = p.s("name")
            val list = sfaCustomersOf(sfaUser(p.i("id")).i("id")).filter { c ->
                (gc <= 0 || sfaCommsOf(c.i("id")).any { it.i("goodsclass") == gc }) && (lv <= 0 || c.i("level") == lv) &&
                    c.s("name").contains(nm) && since(c.s("createdate"), p.s("time"))
            }.sortedByDescending { it.s("createdate") }
            obj("customer" to arr(list.map { c ->
                val id = c.i("id")
                obj("id" to id, "name" to c.s("name"), "tel" to c.s("tel"), "level" to c.i("level"), "levelname" to levelName(c.i("level")),
                    "goodsclass" to sfaCommsOf(id).map { it.i("goodsclass") }.distinct().joinToString(", ") { look("sfa", "goodsclass", it) },
                    "comnum" to sfaCommsOf(id).size, "ordernum" to sfaOrdersOf(id).size)
            }), "numdata" to numdata(list.map { day(it.s("createdate")) }))
        }
        "customerdetails" -> sfaCustomer(p.needI("id")).let { c ->
            obj("customer" to c.copy().apply {
                put("levelname", levelName(c.i("level"))); put("photo", c.list("photo"))
                put("cnum", sfaCommsOf(c.i("id")).size); put("onum", sfaOrdersOf(c.i("id")).size)
            })
        }
        "customeredit" -> {
            val c = sfaCustomer(p.needI("id"))
            exists("sfa", "customerlevel", p.i("level"), "Customer level")
            if (p.s("tax").isNotBlank() && p.s("tax").length != 18) throw Refused("The tax number must have 18 characters")
            for (k in listOf("number", "tel", "contacts", "add", "bank", "account", "tax", "email", "other", "data")) c[k] = p.s(k)
            c["level"] = p.i("level"); c["birthday"] = p.getLongValue("birthday"); c["photo"] = strings(p.list("photo"))
            Done("Customer saved")
        }
        "communicationlist" -> {
            val id = p.i("id"); val gc = p.i("goodsclass"); val ty = p.i("type"); val st = p.i("status")
            val list = rows("sfa", "communications").filter { c ->
                (id <= 0 || c.i("cid") == id) && (gc <= 0 || c.i("goodsclass") == gc) && (ty <= 0 || c.i("type") == ty) &&
                    (st <= 0 || c.i("status") == st) && since(c.s("createdate"), p.s("starttime"))
            }.sortedByDescending { it.s("createdate") }
            obj("communicationlist" to arr(list.map(::sfaCommOut)), "numdata" to numdata(list.map { day(it.s("createdate")) }))
        }
        "communicationdtail" -> sfaCommOut(get("sfa", "communications", "id", p.needI("id"), "Follow-up")).let { o ->
            o.copy().apply { put("communicationdetail", o) }
        }
        "communicationcreateoredit" -> {
            val cid = sfaCustomer(p.needI("cid")).i("id")
            val date = p.need("createdate")
            exists("sfa", "goodsclass", p.i("goodsclass"), "Product class")
            exists("sfa", "communicationtype", p.i("type"), "Follow-up type")
            exists("sfa", "communicationstatus", p.i("status"), "Follow-up status")
            val c = if (p.i("id") > 0) get("sfa", "communications", "id", p.i("id"), "Follow-up")
            else obj("id" to nextId("sfa", "communications", "id")).also { t("sfa", "communications").add(it) }
            c["cid"] = cid; c["createdate"] = date; c["remarks"] = p.s("remarks"); c["photo"] = strings(p.list("photo"))
            for (k in listOf("goodsclass", "type", "status")) c[k] = p.i(k)
            Done("Follow-up saved", obj("id" to c.i("id")))
        }
        "communicationdelete" -> {
            t("sfa", "communications").remove(get("sfa", "communications", "id", p.needI("id"), "Follow-up"))
            Done("Follow-up deleted")
        }
        "orderslist" -> {
            val list = filterSfaOrders(rows("sfa", "orders").filter { it.i("user") == sfaUser(p.i("id")).i("id") }, p)
            val (d, w, n) = counts(list.map { dayOfSec(it.getLongValue("orderTime")) })
            obj("num" to obj("daynum" to "$d", "weeknum" to "$w", "total" to n), "ordersdata" to arr(list.map(::sfaOrderItem)))
        }
        "customerfororderlist" -> obj("ordersdata" to arr(filterSfaOrders(sfaOrdersOf(sfaCustomer(p.needI("id")).i("id")), p).map(::sfaOrderItem)))
        "ordersdetails" -> obj("OrdersDetails" to sfaOrderDetail(get("sfa", "orders", "id", p.needI("id"), "Order")))
        "goodslist" -> obj("goodslist" to arr(rows("sfa", "goods").filter { it.s("name").contains(p.s("name"), true) }.map { g ->
            g.copy().apply {
                put("details", Base64.getEncoder().encodeToString(g.s("details").toByteArray()))
                put("imgs", productImgs(g.i("id")))
            }
        }))
        "createorders" -> saveOrder(p)
        else -> throw Refused("Unknown endpoint sfa/$ep")
    }

    private fun sfaCommOut(c: JSONObject): JSONObject {
        val cu = find("sfa", "customers", "id", c.i("cid")) ?: JSONObject()
        return obj("id" to c.i("id"), "uid" to c.i("cid"), "name" to cu.s("name"), "tel" to cu.s("tel"),
            "levelname" to levelName(cu.i("level")), "createdate" to c.s("createdate"),
            "goodsclass" to c.i("goodsclass"), "goodsclassname" to look("sfa", "goodsclass", c.i("goodsclass")),
            "type" to c.i("type"), "typename" to look("sfa", "communicationtype", c.i("type")),
            "status" to c.i("status"), "statusname" to look("sfa", "communicationstatus", c.i("status")),
            "remarks" to c.s("remarks"), "photo" to c.list("photo"))
    }

    private fun filterSfaOrders(list: List<JSONObject>, p: JSONObject): List<JSONObject> {
        val code = p.s("statusCode"); val acc = p.i("account"); val from = p.getLongValue("createtime")
        return list.filter { o ->
            (code.isBlank() || o.s("statusCode") == code) && (acc <= 0 || o.i("account") == acc) &&
                (from <= 0 || dayOfSec(o.getLongValue("orderTime")) >= dayOfSec(from))
        }.sortedByDescending { it.getLongValue("orderTime") }
    }

    private fun statusName(o: JSONObject) =
        rows("sfa", "orderstatus").firstOrNull { it.s("orderstatus") == o.s("statusCode") }?.s("statusname") ?: ""

    private fun sfaOrderItem(o: JSONObject) = obj("id" to o.i("id"), "orderCode" to o.s("orderCode"),
        "orderTime" to o.getLongValue("orderTime"), "payTime" to o.getLongValue("payTime"), "buyerNick" to o.s("buyerNick"),
        "qty" to o.i("qty"), "totalPrice" to money(o.d("totalPrice")), "paidPrice" to money(o.d("paidPrice")),
        "statusname" to statusName(o),
        "children" to arr(o.list("children").map { it as JSONObject }.map {
            obj("name" to it.s("skuName"), "imgs" to productImgs(it.ci("PlatformSpuId").toString().toInt()))
        }))

    private fun sfaOrderDetail(o: JSONObject): JSONObject {
        val cu = find("sfa", "customers", "id", o.i("customer")) ?: JSONObject()
        return o.copy().apply {
            put("name", cu.s("name")); put("tel", cu.s("tel")); put("level", cu.i("level")); put("levelname", levelName(cu.i("level")))
            put("adminname", nameOf("sfa", "users", "id", o.i("user"), "name"))
            put("accountname", look("sfa", "accountdata", o.i("account")))
            put("statusname", statusName(o))
            put("children", arr(o.list("children").map { it as JSONObject }.map { ch ->
                val pid = ch.ci("PlatformSpuId").toString().toInt()
                obj("PlatformSpuId" to pid, "skuName" to ch.s("skuName"), "price" to ch.d("price"),
                    "sell" to (find("sfa", "goods", "id", pid)?.d("sell") ?: 0.0), "qty" to ch.i("qty"),
                    "totalPrice" to ch.d("totalPrice"), "imgs" to productImgs(pid))
            }))
        }
    }

    /** createorders: id 0 makes an order, otherwise edits one still waiting for delivery; stock follows. */
    private fun saveOrder(p: JSONObject): Done {
        val old = if (p.i("id") > 0) get("sfa", "orders", "id", p.i("id"), "Order") else null
        if (old != null && old.s("statusCode") != waitSend) throw Refused("Only orders waiting for delivery can be edited")
        val cust = sfaCustomer(p.needI("customer"))
        sfaUser(p.needI("user"))
        exists("sfa", "accountdata", p.i("account"), "Settlement account")
        val lines = p.list("childList").map { it as JSONObject }
        if (lines.isEmpty()) throw Refused("Choose at least one product")
        fun pid(l: JSONObject) = l.ci("PlatformSpuId")?.toString()?.toIntOrNull() ?: 0
        fun qtyBy(ls: List<JSONObject>) = ls.groupBy(::pid).mapValues { (_, v) -> v.sumOf { it.i("qty") } }
        val back = qtyBy(old?.list("children")?.map { it as JSONObject } ?: emptyList())
        val want = qtyBy(lines)
        for ((id, q) in want) {
            val g = find("sfa", "goods", "id", id) ?: throw Refused("Product $id not found")
            if (q <= 0) throw Refused("Quantity of ${g.s("name")} is required")
            if (q > g.i("nums") + (back[id] ?: 0)) throw Refused("Not enough stock of ${g.s("name")}")
        }
        back.forEach { (id, q) -> find("sfa", "goods", "id", id)?.let { it["nums"] = it.i("nums") + q } }
        want.forEach { (id, q) -> find("sfa", "goods", "id", id)!!.let { it["nums"] = it.i("nums") - q } }
        val o = old ?: obj("id" to nextId("sfa", "orders", "id"), "statusCode" to waitSend, "shippingTime" to 0,
            "expressCompanyCode" to "", "expressNo" to "").also { t("sfa", "orders").add(it) }
        o["orderCode"] = p.s("orderCode").ifBlank { "XHD" + now("yyyyMMddHHmmss") + "%04d".format(o.i("id") % 10000) }
        for (k in listOf("orderTime", "payTime")) o[k] = p.getLongValue(k)
        for (k in listOf("totalPrice", "paidPrice", "actual", "money")) o[k] = p.d(k)
        for (k in listOf("buyerNick", "receiverPerson", "receiverPhone", "receiverTel", "receiverStreet", "receiverProvince",
            "receiverCity", "receiverCounty", "buyerMessage", "sellerMessage", "remark")) o[k] = p.s(k)
        o["customer"] = cust.i("id"); o["user"] = p.i("user"); o["account"] = p.i("account")
        o["qty"] = lines.sumOf { it.i("qty") }
        o["children"] = arr(lines.map { obj("platformSpuId" to pid(it), "skuName" to (it.ci("skuName") ?: "").toString(),
            "qty" to it.i("qty"), "price" to it.d("price"), "totalPrice" to it.d("totalPrice")) })
        return Done("Order saved", obj("id" to o.i("id")))
    }
}
