// Stand-in for the mail service: each mail the server would send is appended
// as one JSON line to mail.log beside this file.
const fs = require('fs');
const path = require('path');

const LOG = path.join(__dirname, 'mail.log');

function record(pType, pMail) {
    fs.appendFileSync(LOG, JSON.stringify(Object.assign({ type: pType, date: new Date().toISOString() }, pMail)) + '\n');
    return Promise.resolve();
}

module.exports = {
    sendMail(pOptions) {
        return record('mail', { to: pOptions.to, subject: pOptions.subject, text: pOptions.text });
    },
    sendPasswordResetEmail(pOptions) {
        return record('passwordReset', { to: pOptions.user.get('email'), appName: pOptions.appName, link: pOptions.link });
    },
    sendVerificationEmail(pOptions) {
        return record('verification', { to: pOptions.user.get('email'), appName: pOptions.appName, link: pOptions.link });
    },
};
