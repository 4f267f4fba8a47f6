package tenderstub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static tenderstub.Store.fail;
import static tenderstub.Store.mapOf;

/** api/SalesmanLogin/* and api/SalesAccountPartTimer/*: codes, logins, passwords, version, identity and signing. */
final class LoginApi {

    private static final Random RANDOM = new Random();

    static Object handle(Store s, String name, Req r, StubServer.Reply reply) {
        switch (name) {
            case "SalesmanLogin/GetCheckCodeByPhone": {
                String phone = r.strOr("phone", "Phone");
                if (!s.passwords.containsKey(phone)) throw fail("该手机号未注册");
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                s.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + s.settings.smsMinutes * 60_000L)});
                System.out.println("[SMS] " + phone + " 验证码 " + code + "（" + s.settings.smsMinutes + "分钟内有效）");
                return null;
            }
            case "SalesmanLogin/SalesmanCodeLogin":
            case "SalesmanLogin/SalesmanCodeLoginV1":
            case "SalesmanLogin/SalesmanCodeLoginV2": {
                String phone = r.str("Phone");
                if (!s.passwords.containsKey(phone)) throw fail("该手机号未注册");
                boolean bySms = r.str("LoginType").isEmpty() ? !r.str("code").isEmpty() : r.str("LoginType").equals("0");
                if (bySms) {
                    useCode(s, phone, r.str("code"));
                } else if (!s.passwords.get(phone).equals(r.str("PassWord"))) {
                    throw fail("账号或密码错误");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Store.Account a : s.accounts) if (a.phone.equals(phone)) list.add(s.loginInfo(a));
                return list;
            }
            case "SalesmanLogin/SalesmanSecondaryLogin": {
                Store.Account a = s.account(r.intOr("SPS_ID", 0));
                if (a == null || !a.phone.equals(r.str("Phone"))) throw fail("账号不存在");
                String token = UUID.randomUUID().toString().replace("-", "");
                s.tokens.put(token, a.id);
                s.lastLogin = a.id;
                reply.cookie = "SPS_ID=" + a.id + "; Path=/";
                return s.userInfo(a, token);
            }
            case "SalesmanLogin/ForgetResetAccountPass": {
                String phone = r.str("Phone");
                if (!s.passwords.containsKey(phone)) throw fail("该手机号未注册");
                newPassword(r);
                useCode(s, phone, r.str("SafetyCode"));
                s.passwords.put(phone, r.str("Pass"));
                return null;
            }
            case "SalesmanLogin/ResetAccountPass": {
                String phone = r.str("Phone");
                if (!s.passwords.containsKey(phone)) throw fail("该手机号未注册");
                newPassword(r);
                if (!s.passwords.get(phone).equals(r.str("OldPass"))) throw fail("原密码错误");
                s.passwords.put(phone, r.str("Pass"));
                return null;
            }
            case "SalesmanLogin/SalesmanAppVersion": {
                Store.AppVersion v = s.appVersion;
                boolean newer = s.settings.offerUpdate;
                return mapOf("UpdateContent", newer ? v.content : "", "Version", newer ? v.newer : v.current,
                        "Update_Status", newer ? v.status : 0, "Download_URL", newer ? v.url : "");
            }
            case "SalesmanLogin/CheckAccountIPMRelation":
                return byId(s, r).relation;
            case "SalesmanLogin/UploadAccountParkRead":
                byId(s, r).relation = true;
                return true;
            case "SalesAccountPartTimer/SalesManAuthtication": {
                Store.Account a = byPhone(s, r);
                if (r.str("SPS_PersonFrontP").isEmpty() || r.str("SPS_PersonbackP").isEmpty()) throw fail("请上传身份证正反面照片");
                a.front = r.str("SPS_PersonFrontP");
                a.back = r.str("SPS_PersonbackP");
                a.idCard = 1;
                a.updated = Store.now();
                return true;
            }
            case "SalesAccountPartTimer/SalesManAuthticationSign": {
                Store.Account a = byPhone(s, r);
                a.signing = 1;
                a.relation = true;
                a.updated = Store.now();
                return true;
            }
            case "SalesAccountPartTimer/SalesManAuthticationVerify":
                return s.current(r).idCard;
            case "SalesAccountPartTimer/SalesManSingVerify":
                return s.current(r).signing;
            case "SalesAccountPartTimer/SalesManValidation": {
                Store.Account a = byId(s, r);
                return mapOf("IDT_ID", 0, "IPM_Name", s.companyName(a.ipm), "SPS_ID", a.id, "SPS_IDCardAuthen", a.idCard,
                        "SPS_IsValidation", a.validation, "SPS_Name", a.name, "SPS_Signing", a.signing);
            }
            default:
                return StubServer.NO_SUCH;
        }
    }

    private static void useCode(Store s, String phone, String code) {
        String[] sent = s.smsCodes.get(phone);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) throw fail("验证码已失效，请重新获取");
        if (!sent[0].equals(code)) throw fail("验证码错误");
        s.smsCodes.remove(phone);
    }

    private static void newPassword(Req r) {
        if (r.str("Pass").isEmpty()) throw fail("新密码不能为空");
        if (!r.str("Pass").equals(r.str("ConfirmPass"))) throw fail("两次输入的密码不一致");
    }

    private static Store.Account byId(Store s, Req r) {
        Store.Account a = s.account(r.intOr("SPS_ID", 0));
        if (a == null) throw fail("账号不存在");
        return a;
    }

    private static Store.Account byPhone(Store s, Req r) {
        Store.Account a = s.accountOf(r.str("SPS_PhoneNumber"), r.intOr("IPM_ID", 0));
        if (a == null) throw fail("账号不存在");
        return a;
    }
}
