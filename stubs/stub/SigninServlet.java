// Stand-in for the platform's sign-in: puts a UserSession built from the request's fields into the HTTP session.
// Registered only by stubs/signin-web.xml, the override descriptor that mvn jetty:run adds.
package stub;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.ServletRequestDataBinder;

public class SigninServlet extends HttpServlet {

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        UserSession userSession = new UserSession();
        new ServletRequestDataBinder(userSession).bind(request);
        request.getSession().setAttribute(SpringmvcController.USER_SESSION, userSession);
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(JsonUtil.buildNonDefaultBinder().toJson(userSession));
    }
}
